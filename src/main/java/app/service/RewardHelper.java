/*
 * Static helpers whose getInterfaceName returns AdProvider's fully qualified class name for any
 * argument. The rest return fixed constants.
 */
package app.service;

public final class RewardHelper {

    public static float computeOffset(int p0, boolean p1, long p2) {
        return 0.9703462F;
    }

    public static float getDefaultRate() {
        return 0.22527069F;
    }

    public static int computeSize(int p0, long p1, float p2) {
        return 577066976;
    }

    public static String getInterfaceName(AdProvider p0) {
        return AdProvider.class.getName();
    }
}
