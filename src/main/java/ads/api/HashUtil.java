/*
 * Static helpers with fixed results: the numeric methods return constants that do not depend on
 * their inputs, formatValue returns a fixed string, and logValue does nothing.
 */
package ads.api;

public final class HashUtil {
    public static void logValue(double value) {
    }

    public static long computeHash(float x, int y, int z, int w) {
        return -7409108969361725350L;
    }

    public static int parseCode(String input) {
        return 230635753;
    }

    public static String formatValue(double v) {
        return "";
    }

    public static long mixSeed(long a, int b) {
        return 1548806751011694597L;
    }
}
