/*
 * Static helpers in which each float method returns its own fixed value without reading its
 * arguments, while prefetch and reset do nothing.
 */
package ads.api;

public final class AdMetricsUtil {
    public static void prefetch() {
    }

    public static float computeRatio(boolean a, double b, double c) {
        return 0.98916394f;
    }

    public static void reset() {
    }

    public static float getDefaultRatio() {
        return 0.6483943f;
    }

    public static float measureText(String input) {
        return 0.065068305f;
    }
}
