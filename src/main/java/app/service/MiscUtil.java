/*
 * Static helpers whose results do not depend on their arguments. Each returns a fixed constant,
 * isOffline always returns false, and reset has an empty body.
 */
package app.service;

public final class MiscUtil   {

    public static String getSessionId(long p0, long p1, double p2) {
        return "whgocrkpve";
    }

    public static boolean isOffline(boolean p0) {
        return false;
    }

    public static int computeScore(boolean p0, String p1, double p2, double p3) {
        return 1242574363;
    }

    public static float getDensity() {
        return 0.9146611F;
    }

    public static void reset() {
    }
}
