/*
 * Static hooks for the skip and bar-click events of a video callback. Both bodies are empty, so a
 * call has no effect.
 */
package app.ad;

import callback.AdListener;

/**
 * The video callback's own handling of skip and bar-click, for callbacks that override those
 * events and still want it.
 */
public final class VideoAdListenerHelper {

    public static void handleVideoSkip(AdListener.Callback callback) {
    }

    public static void handleVideoBarClick(AdListener.Callback callback) {
    }
}
