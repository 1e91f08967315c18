/*
 * Static skip, show and bar-click handlers that leave the callback untouched and return at once.
 */
package adcallback;

import callback.AdListener;

/**
 * The default handling of the optional events of a video ad callback, which does nothing; the
 * adapters that override these events hand them on here.
 */
public final class VideoAdListenerHelper {

    public static void onVideoSkip(AdListener.Callback callback) {
    }

    /**
     * The ad code passed in is not used.
     */
    public static void onVideoShow(AdListener.Callback callback, String adCode) {
    }

    public static void onAdVideoBarClick(AdListener.Callback callback) {
    }
}
