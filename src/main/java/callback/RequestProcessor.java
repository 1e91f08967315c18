/*
 * Abstract splash listener: subclasses must implement the two abstract methods, while the
 * follow-up ad results have empty defaults that only listeners queuing ads need to override.
 */
package callback;

/**
 * A listener of SplashManager: onNotify when a splash ad shows (code, channel, label), onComplete
 * once the splash ends (0 ok, 1 timeout, 2 failed, 3 intercepted, 4 load timeout). The ads that a
 * listener queues after the splash report back through onResult and onFailed.
 */
public abstract class RequestProcessor {

    public abstract void onNotify(String code, String channel, String label);

    public abstract void onComplete(int state);

    public void onResult(boolean success) {
    }

    /**
     * Receives the close of a queued full-screen video, whatever its outcome, with its ad code.
     */
    public void onFailed(boolean success, String adCode) {
    }
}
