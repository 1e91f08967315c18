/*
 * Static helpers: computeAlpha returns a fixed float for any input, and clearCache does nothing.
 */
package ads.core;

/**
 * 屏幕辅助
 */
public final class ScreenHelper {
    public static float computeAlpha(final boolean flag, final int key, final float idx) {
        return 0.0040025115F;
    }

    public static void clearCache() {
    }
}
