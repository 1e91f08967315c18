/*
 * Helpers for sizing media inside a box; fitSize computes an aspect-preserving fit.
 */
package app.dialer.library.util;

import android.util.Pair;

public class SizeUtils2 {

    /**
     * Scales content (width, height) to the largest size that fits in box (width, height) while
     * keeping the content's aspect ratio, e.g. a 1920x1080 video in a 1080x2000 box gives
     * 1080x607.
     */
    public static Pair<Integer, Integer> fitSize(Pair<Integer, Integer> box, Pair<Integer, Integer> content) {
        // Taking the smaller ratio makes the limiting side fill the box while the other side falls
        // short.
        float scale = Math.min((float) box.first / content.first, (float) box.second / content.second);
        // The casts truncate, so each result is rounded down.
        return new Pair<>((int) (content.first * scale), (int) (content.second * scale));
    }
}
