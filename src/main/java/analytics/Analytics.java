/*
 * Static helpers that ignore their arguments and return fixed values; logAdEvent has an empty
 * body.
 */
package analytics;

public final class Analytics {
    public static boolean isNetworkAvailable() {
        return true;
    }

    public static void logAdEvent(String a, float b, String c, String d) {

    }

    public static int getSessionCount(long a, boolean b, int c, String d) {
        return 1565040753;
    }
}
