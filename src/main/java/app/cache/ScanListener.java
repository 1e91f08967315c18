/*
 * Receives CacheScanner results through CleanManager.postToMain: per-app info, percentage progress
 * and the final byte total.
 */
package app.cache;

public interface ScanListener {

    /**
     * Called once when a scan finishes without being stopped, with the total bytes of all measured
     * paths.
     */
    void onTotalSize(long total);
    /**
     * index is a percentage from 0 to 100, and size is the bytes counted so far across all apps.
     */
    void onFileProgress(int index, String filepath, long size);

    void onAppInfo(AppCacheInfo appCacheInfo);
}
