/*
 * One shared instance whose failed flag is written by its own InitCallback. That callback is
 * registered with ContentInitManager on every attach, alongside the page's callback. attach is
 * synchronized, so when several pages attach after a failure only the first clears the flag and
 * restarts the init.
 */
package tracker;

import android.app.Activity;

import app.content.ContentInitManager;

import callback.InitCallback;

/**
 * Attaches the content pages to the content SDK's init: each page's callback hears the result
 * of ContentInitManager. The tracker follows that result, so that a page attached after a failed
 * init (a page's retry, or another page) starts the init again instead of hearing the old
 * failure.
 */
public class FullScreenTracker {
    private static final FullScreenTracker INSTANCE = new FullScreenTracker();

    /**
     * Volatile, so a result written on any thread is seen by the next attach.
     */
    private volatile boolean failed;

    /**
     * A single shared callback whose only job is to mirror the latest init outcome into failed.
     */
    private final InitCallback resultTracker = new InitCallback() {
        @Override
        public void onSuccess() {
            failed = false;
        }

        @Override
        public void onFailed(int code, String msg) {
            failed = true;
        }
    };

    public static FullScreenTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void attach(Activity activity, InitCallback callback) {
        ContentInitManager manager = ContentInitManager.getInstance();
        // Example: the init fails, so failed becomes true. A page's retry then calls attach, the
        // flag is cleared, the init restarts, and both callbacks hear the new result.
        if (failed) {
            failed = false;
            manager.resetAndReload();
        }
        manager.addCallback(resultTracker);
        manager.addCallback(callback);
    }
}
