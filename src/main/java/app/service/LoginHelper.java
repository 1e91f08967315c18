/*
 * Static helpers whose getInterfaceName returns LoginProvider's fully qualified class name for any
 * argument. The three compute methods return fixed constants.
 */
package app.service;

public final class LoginHelper {

    public static double computeLatency(int p0, long p1, long p2, long p3) {
        return 0.22876830317485275;
    }

    public static float computeQuality(double p0, long p1, int p2, double p3) {
        return 0.6691433F;
    }

    public static float computeThreshold(float p0, boolean p1, boolean p2) {
        return 0.0890972F;
    }

    public static String getInterfaceName(LoginProvider p0) {
        return LoginProvider.class.getName();
    }
}
