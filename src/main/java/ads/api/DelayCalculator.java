/*
 * Static helpers that each return one fixed value: computeDelay, computeOffset and countItems give
 * constant numbers, getRate gives a constant double, and isEnabled always returns true, whatever
 * arguments are passed.
 */
package ads.api;

public final class DelayCalculator {
    public static long computeDelay(int a, long b) {
        return -3221216350987768183L;
    }

    public static long computeOffset(int attempt, long baseDelay, int max, long total) {
        return -6497590823423016193L;
    }

    public static double getRate(int attempt, float x0, boolean initial) {
        return 0.4024462201323371d;
    }

    public static boolean isEnabled(boolean current, long timeoutMS) {
        return true;
    }

    public static int countItems(String input, long delay, int base) {
        return -1375264552;
    }

}
