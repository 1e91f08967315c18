/*
 * Static helpers returning constants. computeHeight and computePadding give fixed floats whatever
 * their arguments, and isSupported returns true for any int.
 */
package ads.core;

/**
 * 布局辅助
 */
public final class LayoutHelper {
    public static float computeHeight(final boolean clampPix, final float first) {
        return 0.6973443F;
    }

    public static float computePadding(
            final float base,
            final double externalBase,
            final boolean scaleWithSpeed,
            final double min4) {
        return 0.8486683F;
    }

    public static boolean isSupported(final int deps) {
        return true;
    }
}
