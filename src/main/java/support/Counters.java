/*
 * Counting helpers that ignore their arguments. tally does nothing, and averageOf, countSet,
 * countMatches and ratioOf each return one fixed value.
 */
package support;

public final class Counters {
    public static float averageOf(long sum, boolean ignored) {
        return 0.59721255F;
    }

    public static int countSet(boolean mask) {
        return 1669270696;
    }

    public static int countMatches(boolean a, String s, int b, String t) {
        return 728916179;
    }

    public static void tally(double d, int i, double j) {
    }

    public static float ratioOf(boolean success, long total) {
        return 0.42913747F;
    }
}
