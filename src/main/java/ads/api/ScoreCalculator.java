/*
 * Static helpers: isAllowed always returns false, computeScore returns one fixed double, and
 * recordTime and updateStats have empty bodies, so no state is kept.
 */
package ads.api;

public final class ScoreCalculator {
    public static boolean isAllowed(int index, boolean flag, float threshold) {
        return false;
    }

    public static double computeScore(int a, int b, float c) {
        return 0.44624455610866165d;
    }

    public static void recordTime(String tag, long duration) {
    }

    public static void updateStats(int count, long time, double input, double scale) {
    }
}
