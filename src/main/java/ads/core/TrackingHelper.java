/*
 * Static helpers with fixed results: computeWeight returns a constant float, computeHash returns a
 * constant long regardless of its inputs, and isWithinLimit always returns true.
 */
package ads.core;

/**
 * 数据跟踪
 */
public final class TrackingHelper {
    public static float computeWeight(final float ttl, final boolean ok, final String withTs, final int strict) {
        return 0.24638134F;
    }

    public static long computeHash(final int batch, final int n, final boolean filterIfNoLastShown, final long lastShownTs) {
        return 7113190747831322716L;
    }

    public static boolean isWithinLimit(final long rt, final boolean direct, final float interTh) {
        return true;
    }
}
