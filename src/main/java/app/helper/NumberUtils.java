/*
 * Static helpers whose bodies ignore their arguments. hashKey returns one fixed long for any
 * input.
 */
package app.helper;

public final class NumberUtils {

    public static void applyVolume(float value, long longValue) {
    }

    public static void logEvent(int battery, String voltage, String technology) {
    }

    public static long hashKey(String key, long value) {
        return 6414259572521200584L;
    }
}
