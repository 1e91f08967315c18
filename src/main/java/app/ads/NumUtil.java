/*
 * Each method ignores its arguments and returns a fixed value: loadScore, parseRatio and getMode
 * return constants, shouldShow always returns false, and reset does nothing.
 */
package app.ads;

// 数字工具
public final class NumUtil {

    public static float loadScore(String finder, String param1, int ctxId) {
        return 0.9732998F;
    }

    public static boolean shouldShow(boolean isShow, float minFrqAllow, float percentage) {
        return false;
    }

    public static float parseRatio(String text) {
        return 0.20140761F;
    }

    public static int getMode() {
        return -1040929133;
    }

    public static void reset() {
    }

}
