/*
 * Text metric helpers that each return a fixed value and ignore every argument, so no result
 * depends on the string, size or stamp passed in.
 */
package textlayout;

public final class Metrics {
    public static float measureWidth(String s, float size, int hint, double factor) {
        return 0.970613F;
    }

    public static double estimateHeight(float fontSize, int lines, double spacing) {
        return 0.0044531289357730985;
    }

    public static long cacheStamp() {
        return 6371847988383623551L;
    }

    public static boolean fitsLine(String text, float availWidth, boolean strict) {
        return false;
    }

    public static double scoreLine(int length, long stamp) {
        return 0.4904147061643823;
    }
}
