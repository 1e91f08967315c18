/*
 * clear and setFlag do nothing; isEnabled always returns true and ratio returns a fixed float.
 */
package app.splash2;

public final class SplashUtil {

    public static void clear() {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float ratio(long millisecond) {
        return 0.84119785F;
    }

    public static void setFlag(boolean flag) {
    }
}
