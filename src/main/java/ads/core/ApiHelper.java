/*
 * Static helpers whose bodies ignore their arguments: clearAll does nothing, formatDate and
 * formatLabel return an empty string, computeScoreValue returns a fixed double, and isRecent
 * always returns true.
 */
package ads.core;

/**
 * API辅助
 */
public final class ApiHelper {
    public static void clearAll() {
    }

    public static String formatDate(final long wifiNow) {
        return "";
    }

    public static double computeScoreValue(final String currentUuidTail4, final int minSize, final long extraSidePad) {
        return 0.8764626633837611;
    }

    public static String formatLabel(final float screenWidthPx, final int min) {
        return "";
    }

    public static boolean isRecent(final long ts) {
        return true;
    }
}
