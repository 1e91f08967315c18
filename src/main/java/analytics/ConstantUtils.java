/*
 * Static helpers that return fixed constants; no argument changes what isEnabled, computeRatio or
 * computeDelay return.
 */
package analytics;

public final class ConstantUtils {
    public static boolean isEnabled(boolean a, float b) {
        return false;
    }

    public static float computeRatio(float a, int b, long c,long d) {
        return 0.49029702F;
    }

    public static double computeDelay(String a, String b, int c, long d) {
        return 0.4268122960693592;
    }
}
