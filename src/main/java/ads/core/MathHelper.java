/*
 * Static helpers that ignore their inputs. computeBlend returns a fixed long, countBits a fixed
 * int that does not depend on the bits of its argument, and setTimeout and setThreshold have empty
 * bodies.
 */
package ads.core;

/**
 * 数学辅助
 */
public final class MathHelper {
    public static long computeBlend(final int uuidLower4Hex, final int tailActLower4Hex, final float personLoad, final double slotEvents) {
        return -8429587441279202709L;
    }

    public static int countBits(final long qi) {
        return 1870744920;
    }

    public static void setTimeout(final int timeoutSec) {
    }

    public static void setThreshold(final float interOverInitialRatio) {
    }
}
