/*
 * Static show, click and error handlers that take the callback and return without invoking it or
 * recording anything.
 */
package adcallback;

import callback.AdListener;

/**
 * The default handling of the show, click and error events of an ad callback that only waits for
 * the result, which does nothing; the adapters hand these events on here.
 */
public final class FeedListenerHelper {

    public static void onAdShow(AdListener.ResponseCallback callback) {
    }

    public static void onAdClicked(AdListener.ResponseCallback callback) {
    }

    /**
     * The code and the message are discarded.
     */
    public static void onError(AdListener.ResponseCallback callback, int code, String message) {
    }
}
