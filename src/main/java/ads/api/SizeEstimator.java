/*
 * Static helpers with fixed results: estimateSize and nextId give constant longs, scaleFactor
 * gives a constant float and getLabel a fixed string, and none of them reads its arguments.
 */
package ads.api;

public final class SizeEstimator {
    public static long estimateSize(boolean active, double ratio, float scale, double delta) {
        return -7088477717584236142L;
    }

    public static float scaleFactor(long size, boolean flag, float base, float factor) {
        return 0.8040568f;
    }

    public static long nextId(int seed, long offset) {
        return -5249115016536313061L;
    }

    public static String getLabel() {
        return "";
    }
}
