/*
 * Static helpers that ignore their arguments and return fixed values: an int code, a label string
 * and a ratio.
 */
package app.cleaner2;

public class ScoreUtil {
    public static int computeCode(long a, long b, long c, String label) {
        return 1208866890;
    }
    public static String getLabel(double v) {
        return "otyats";
    }
    public static double computeRatio(boolean flag, int seed, double val, float pow) {
        return 0.41987794092284403;
    }
}
