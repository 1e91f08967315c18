/*
 * Static helpers that ignore their arguments: two have empty bodies and two return fixed constants
 * whatever the input.
 */
package app.floatwindow;

public final class NumberUtils {
    public static void recordSample(float lat, int alt, int speed, long bearing) {
    }

    public static float defaultAlpha() {
        return 0.9696535F;
    }

    public static void applyOffset(double latOffset, float lngOffset, boolean bgColor) {

    }

    public static int clampValue(int number) {
        return -1411101548;
    }
}
