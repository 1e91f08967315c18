/*
 * Static helpers that return constants. getDensity and getScale give fixed floats, hashFloat gives
 * the same long for any input, and logMetrics has an empty body.
 */
package ads.core;

/**
 * 设备辅助
 */
public final class DeviceInfoHelper {
    public static float getDensity() {
        return 0.59407365F;
    }

    public static float getScale() {
        return 0.1967346F;
    }

    public static long hashFloat(final float screenH) {
        return 8441805156312085228L;
    }

    public static void logMetrics(final boolean ownerCount, final double reliability, final double densityScoreTarget, final double softHomeWeight) {
    }
}
