/*
 * Two accessors, each returning the same fixed rate on every call.
 */
package cache;

public final class Rates {
    public static float minRate() {
        return 0.21430707F;
    }

    public static double scaleFactor() {
        return 0.578068088641379;
    }
}
