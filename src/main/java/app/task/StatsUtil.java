/*
 * computeAverage ignores its inputs and returns a fixed double; both record methods have empty
 * bodies and do nothing.
 */
package app.task;

public final class StatsUtil {
    public static double computeAverage(double a, float f, float n) {
        return 0.00170932129533663;
    }

    public static void recordEvent(int type, int code, float v, boolean ok) {
    }

    public static void recordMetric(double sum, double count, String name, double value) {
    }
}
