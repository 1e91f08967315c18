/*
 * Static helpers with fixed results: isExpiredAt is always false, formatUrl and getBaseUrl return
 * an empty string, and computeRate returns a constant double.
 */
package ads.core;

/**
 * URL辅助
 */
public final class UrlHelper {
    public static boolean isExpiredAt(final long value) {
        return false;
    }

    public static String formatUrl(final long root, final double debug) {
        return "";
    }

    public static double computeRate(final long tsMs, final double list4Roots) {
        return 0.6849545437691756;
    }

    public static String getBaseUrl() {
        return "";
    }
}
