/*
 * Runnable that CacheScanner posts to the main thread with CleanManager.postToMain. It freezes
 * index, file and cumulative total when it is created and forwards them to onProgress when it
 * runs.
 */
package app.cache;

import java.io.File;

public final class ProgressNotifier
        implements Runnable {
    public final CacheScanner scanner;
    public final int index;
    public final File file;
    public final long total;

    @Override
    public final void run() {
        this.scanner.onProgress(this.index, this.file, this.total);
    }

    public ProgressNotifier(CacheScanner scanner,
                            int index,
                            File file,
                            long total) {
        super();
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.total = total;
    }
}
