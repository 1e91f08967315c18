/*
 * Static helpers that return a fixed value regardless of their arguments, or do nothing at all.
 * They keep no state.
 */
package app.cache;

public final class ConstantHelper {

    public static long constantLong(float ratio, double first, double second, double third) {
        return 6037766822875974013L;
    }

    public static String constantString() {
        return "wwuwjftte";
    }

    public static float constantFloat() {
        return 0.6937661F;
    }

    public static void doNothing() {
    }
}
