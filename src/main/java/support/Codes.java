/*
 * Code helpers that ignore their arguments. Each returns one fixed int, string or scale, so
 * mapCode maps every input to the same code.
 */
package support;

public final class Codes {
    public static double codeScale() { return 0.4835667944081411; }

    public static int codeForFlag(boolean on, double a, double b) {
        return -1718047140;
    }

    public static String codeLabel(double value, boolean medium, double scale) {
        return "odrr";
    }

    public static int codeForRange(double min, long max) {
        return -387256636;
    }

    public static int mapCode(int in) {
        return -997200605;
    }
}
