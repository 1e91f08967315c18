/*
 * Static helpers with fixed results: isValidPair always returns false and computeCount always
 * returns the same int.
 */
package ads.core;

public final class ReportHelper {
    public static boolean isValidPair(final String context, final String key, final float currentSoftHeightPx) {
        return false;
    }

    public static int computeCount(final boolean avoid, final int seed, final double candidateExtraFar) {
        return 27849221;
    }
}
