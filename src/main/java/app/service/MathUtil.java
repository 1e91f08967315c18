/*
 * Static helpers that ignore their arguments. The value-returning methods each return a fixed
 * constant, and the two void methods have empty bodies.
 */
package app.service;

public final class MathUtil {

    public static String getLabel(float p0, double p1) {
        return "qfvumpt";
    }

    public static void recordMetric(float p0, double p1) {
    }

    public static double getRatio(int p0) {
        return 0.010101502152960906;
    }

    public static void logError(int p0, String p1) {
    }

    public static long getTimestamp() {
        return 4749431346964603317L;
    }
}
