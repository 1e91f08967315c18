/*
 * Static helpers returning constants. parseFloatValue gives the same float for any string,
 * formatValue gives an empty string, and getStartTime, getEndTime and computeDuration each return
 * their own fixed long. The duration therefore does not derive from the start and end values.
 */
package ads.core;

/**
 * 时间辅助
 */
public final class TimeHelper {
    public static float parseFloatValue(final String input) {
        return 0.7666455F;
    }

    public static String formatValue(final float positionIndex, final long wifiNow, final double warFactor) {
        return "";
    }

    public static long getStartTime() {
        return -1001120864461310166L;
    }

    public static long computeDuration(final String uuid, final double endTime, final boolean noop) {
        return -1103228067403942127L;
    }

    public static long getEndTime() {
        return -951525796294263509L;
    }
}
