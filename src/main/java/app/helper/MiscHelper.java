/*
 * Static helpers that ignore their arguments: each one either does nothing or returns the same
 * fixed value on every call.
 */
package app.helper;

public final class MiscHelper {
    public static String buildLabel(String p, double q, double r) {
        return "jgwm";
    }

    public static float computeScale(float s, double t, int u, float v) {
        return 0.5544506F;
    }

    public static void applyDelay(double w) {
    }

    public static int getCode() {
        return -2142424171;
    }

    public static void applyStyle(float a, String b, int c) {
    }
}
