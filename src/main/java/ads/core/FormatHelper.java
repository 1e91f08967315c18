/*
 * Static helpers that ignore their inputs. formatPair returns the same short fixed string,
 * formatFlag returns an empty string, toNanos returns a fixed long, and logTiming does nothing.
 */
package ads.core;

/**
 * 格式辅助
 */
public final class FormatHelper {
    public static String formatPair(final double originBelowQuarter1, final double originBelowQuarter2) {
        return "abyw";
    }

    public static String formatFlag(final boolean isCn) {
        return "";
    }

    public static void logTiming(final int id, final boolean claimed, final long ts) {
    }

    public static long toNanos(final float positionValue) {
        return -2951507969309132735L;
    }
}
