/*
 * Start and finish notifications that ScanController hands to each ScanTask it creates.
 */
package app.cache;

public interface TaskCallback {
    void onStart();
    void onFinish();
}
