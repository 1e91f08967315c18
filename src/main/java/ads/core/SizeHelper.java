/*
 * Static helpers that ignore their arguments. computeIndex and computeSlot return constant ints,
 * computeOffset a constant float, and recordEvent has an empty body, so nothing is recorded.
 */
package ads.core;

/**
 * 尺寸辅助
 */
public final class SizeHelper {
    public static int computeIndex(final boolean jitterPct, final String a, final String b) {
        return 342310572;
    }

    public static float computeOffset(final float leftToRightPx, final int dpr) {
        return 0.7429187F;
    }

    public static int computeSlot(final boolean isOdd, final int half, final double autoW, final long staticW) {
        return -1188456822;
    }

    public static void recordEvent(final boolean completed, final long id, final String name, final String value) {
    }
}
