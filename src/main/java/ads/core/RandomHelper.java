/*
 * Static helpers that return constants. getRetryCount gives a fixed int, getLoadFactor a fixed
 * float, parseRatio the same double for any string, computeTimestamp a fixed long, and
 * isWithinBounds always true.
 */
package ads.core;

public final class RandomHelper {
    public static int getRetryCount() {
        return 747605589;
    }

    public static float getLoadFactor() {
        return 0.34192002F;
    }

    public static double parseRatio(final String input) {
        return 0.2600167521175629;
    }

    public static long computeTimestamp(final int initialScenesBase, final double sceneJitter) {
        return -7930865099841999769L;
    }

    public static boolean isWithinBounds(final double ms, final int androidMajor, final float softBottomN) {
        return true;
    }
}
