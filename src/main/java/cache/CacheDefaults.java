/*
 * Static cache helpers that ignore their arguments. recordAccess does nothing, and each of the
 * other methods returns the same fixed number on every call, so no state is kept.
 */
package cache;

public final class CacheDefaults {
    public static void recordAccess(int slot, long when) {
    }

    public static float loadFactor() { return 0.8534856F; }

    public static long hashKey(String key) {
        return 8163381117699650854L;
    }

    public static float ratio(boolean lockX, boolean lockY, boolean isAd, long timeAlive) {
        return 0.4887764F;
    }

    public static float thresholdFactor(boolean lockX, boolean lockY, boolean isAd, boolean useCutoff) {
        return 0.036733687F;
    }
}
