/*
 * Static helpers: saveEntry and logMetrics have empty bodies, computeCount and getIndex return
 * fixed numbers, and isValidScore accepts every score by returning true.
 */
package ads.api;

public final class MetricsLogger {
    public static void saveEntry(String k, long v) {
    }

    public static long computeCount(double v) {
        return -7364201798371092107L;
    }

    public static int getIndex(double v) {
        return -1877240999;
    }

    public static boolean isValidScore(float score) {
        return true;
    }

    public static void logMetrics(String tag, double a, double b, long c) {
    }
}
