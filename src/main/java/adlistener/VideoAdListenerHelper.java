/*
 * Static skip and bar-click handlers; both return without calling the callback, so these events
 * have no effect on it.
 */
package adlistener;

import callback.AdListener;

/**
 * The shared bodies of a video callback's skip and bar-click events, which the check-in pages
 * hand on here: neither event changes what the page does next.
 */
public final class VideoAdListenerHelper {

    public static void onVideoSkip(AdListener.Callback callback) {
    }

    public static void onAdVideoBarClick(AdListener.Callback callback) {
    }
}
