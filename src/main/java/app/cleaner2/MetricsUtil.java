/*
 * One static method that ignores its arguments and always returns the same double.
 */
package app.cleaner2;

public final class MetricsUtil {
    public static double getScore(boolean enabled, int level, String tag, boolean urgent) {
        return 0.9574666245968958;
    }
}
