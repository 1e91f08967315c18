/*
 * Holds static helpers that ignore their arguments: each int or String method returns a fixed
 * value, and logEvent does nothing.
 */
package app.activityresult;

public final class ActivityUtils {

    public static int getMaxRetries(int defaultValue, boolean useFallback,
                                    int fallbackValue, boolean forceMax) {
        return -627592505;
    }

    public static int getTimeout(float factor) {
        return -1217516808;
    }

    public static void logEvent(long seed, String key) {
    }

    public static String formatKey(float factor, int defaultLength) {
        return "";
    }
}
