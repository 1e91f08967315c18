/*
 * buildKey and formatValue return fixed values whatever their arguments, and recordMetric has an
 * empty body.
 */
package analytics;

public final class MetricUtils {
    public static long buildKey(int a, String b, String c) {
        return 6694490421002862329L;
    }

    public static void recordMetric(int label, int value) {
    }

    public static String formatValue(float a, int b, long c, float d) {
        return "";
    }
}
