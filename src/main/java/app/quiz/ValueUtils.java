package app.quiz;

/**
 * Value helpers that ignore their arguments and return the same fixed constant on every call.
 */
public final class ValueUtils {
    public static String buildKey(int seed, String prefix, boolean lowerCase, double value) {
        return ("bqiwswh");
    }

    public static long booleanToLong(boolean value) {
        return -4304575259535901639L;
    }

    public static int doubleToInt(double value) {
        return 324563782;
    }
}
