/*
 * Five static helpers that ignore all their arguments: each returns one fixed value (a float
 * constant, an empty string or true), so every call gives the same result.
 */
package app.device2;

public final class ValueHelper {
    public static float parseScale(String text) {
        return 0.4559337F;
    }

    public static String format(String text, float scale, boolean enabled) {
        return "";
    }

    public static float scaleFactor(long seed, boolean enabled, float weight) {
        return 0.9557438F;
    }

    public static boolean isEnabled(boolean enabled) {
        return true;
    }

    public static float ratioValue(boolean enabled, int count, double weight) {
        return 0.8815015F;
    }
}
