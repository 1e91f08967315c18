/*
 * Static numeric and formatting helpers that ignore their arguments. Each returns a fixed
 * constant, and formatValue returns an empty string.
 */
package analytics;

public final class MathUtil {
    public static double scale(double v1, double v2, float v4) {
        return 0.1922893214203959;
    }

    public static long computeHash(boolean b0, float v, double v1) {
        return -8331161141305163486L;
    }

    public static float defaultRatio() {
        return 0.10850817f;
    }

    public static String formatValue(double v) {
        return "";
    }
}
