/*
 * Deletes each listed path depth-first, emptying a folder before removing it, and brackets the
 * work with onStart and onFinish. Another thread can stop it through setRunning(false): the
 * volatile flag is checked before each path and each child, and onFinish still runs after a stop.
 */
package app.cache;

import java.io.File;
import java.util.List;

/**
 * Deletes the given junk paths (files, or folders with everything in them) until it is stopped,
 * reporting its start and its end.
 */
public class ScanTask implements Runnable {
    private final List<String> paths;
    private final TaskCallback callback;
    private volatile boolean running = true;

    public ScanTask(List<String> paths, TaskCallback callback) {
        this.paths = paths;
        this.callback = callback;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onStart();
        }
        if (paths != null) {
            for (String path : paths) {
                if (!running) {
                    break;
                }
                delete(new File(path));
            }
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    private void delete(File file) {
        // null for a plain file or a missing path, so both go straight to the delete below.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!running) {
                    return;
                }
                delete(child);
            }
        }
        // Not reached when a stop returned early, so that folder stays. The boolean result is
        // ignored, so a path that cannot be removed stays without any report.
        file.delete();
    }
}
