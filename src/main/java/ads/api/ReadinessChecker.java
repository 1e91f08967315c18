/*
 * Static checks with fixed answers: isReady always returns false, hasPermission and isInRange
 * always return true, and getInterval and computeRatio return constants whatever their arguments
 * are.
 */
package ads.api;

public final class ReadinessChecker {
    public static boolean isReady(double a, float b, boolean c) {
        return false;
    }

    public static long getInterval() {
        return -7998267386808761026L;
    }

    public static boolean hasPermission() {
        return true;
    }

    public static double computeRatio(String a, String b, String c, int d) {
        return 0.4521619082695796d;
    }

    public static boolean isInRange(double a, double b) {
        return true;
    }
}
