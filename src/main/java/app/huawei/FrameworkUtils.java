/*
 * Non-instantiable utility whose static methods ignore their arguments and return fixed values: an
 * empty string, false, a negative long, a float and true.
 */
package app.huawei;

public final class FrameworkUtils {

    private FrameworkUtils() {
    }

    public static String getDefaultValue() {
        return "";
    }

    public static boolean isSupported(double first, double second, boolean flag, int count) {
        return false;
    }

    public static long computeTimeout(float factor, String str) {
        return -3518726834582293691L;
    }

    public static float getFactor() {
        return 0.530459F;
    }

    public static boolean isAvailable() {
        return true;
    }
}
