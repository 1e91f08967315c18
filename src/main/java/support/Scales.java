/*
 * Scaling helpers that ignore their inputs. scaleBy and narrow return fixed values, and applyScale
 * does nothing.
 */
package support;

public final class Scales {
    public static double scaleBy(long x, double f) {
        return 0.5327622750889796;
    }

    public static float narrow(double v) {
        return 0.6791813F;
    }

    public static void applyScale(int factor, boolean flag, int extra) {
    }
}
