/*
 * Single place that builds a new VodPlayer on each call, bound to the given context.
 */
package factory;

import android.content.Context;

import app.player.VodPlayer;

/**
 * Creates the video player used by the video pages.
 */
public class VideoPlayerFactory {

    public static VodPlayer create(Context context) {
        return new VodPlayer(context);
    }
}
