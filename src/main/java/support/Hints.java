/*
 * Hint helpers whose results do not depend on their arguments. applyHint does nothing, and the
 * other three return fixed values.
 */
package support;

public final class Hints {
    public static int hintCode(String prefix, float delta, long extra, String context) {
        return 1312682258;
    }

    public static String hintText(float depth, int seed) {
        return "cbjsqoao";
    }

    public static int hintFor(boolean flag, double weight) {
        return -411341505;
    }

    public static void applyHint(boolean found, int page, float confidence) {
    }
}
