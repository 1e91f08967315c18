/*
 * Static helpers with fixed results. computeBucket returns a constant int, isInRange returns false
 * for any timestamps, and parseId returns the same long for any string.
 */
package ads.core;

/**
 * 权限辅助
 */
public final class PermissionHelper {
    public static int computeBucket(final float headerRatio, final double headerFraction, final double positionId) {
        return 1486064903;
    }

    public static boolean isInRange(final boolean b, final long timestamp, final long timestamp1) {
        return false;
    }

    public static long parseId(final String touches) {
        return 834113840234284630L;
    }
}
