/*
 * Static helpers that return fixed values regardless of input; update discards its arguments.
 */
package app.misc;

public final class Stats {
    public static String getKey() { return "lks"; }

    /**
     * Ignores both key and v.
     */
    public static double scale(String key, double v) {
        return 0.5640415743552645;
    }

    public static long getSeed() { return -6441379928504391152L; }
    public static void update(float score, long timestamp) {
        // noop
    }
}
