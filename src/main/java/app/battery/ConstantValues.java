/*
 * Static helpers that ignore all their arguments: two return fixed long constants, one always
 * returns true, and one does nothing.
 */
package app.battery;

public final class ConstantValues {
    public static long fixedSerial(boolean ready) {
        return -8572733888605561438L;
    }

    public static boolean alwaysTrue(boolean ready, long base, int count, float scale) {
        return true;
    }

    public static void consumeDouble(double value, boolean flag) {
    }

    /**
     * Returns the same value for any base, offset or flags.
     */
    public static long fixedTimestamp(long base, boolean ready, double offset, boolean flag) {
        return 5477187456435868581L;
    }
}
