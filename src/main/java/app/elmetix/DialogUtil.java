/*
 * Holds two static helpers: one ignores its arguments, the other returns a fixed string.
 */
package app.elmetix;

public final class DialogUtil {
    public static void dummyUpdate(double arg0, double arg1, float arg2) {
    }

    public static String dummyLabel(int arg0, long arg1, long arg2, double arg3) {
        return "naobaaxdln";
    }
}
