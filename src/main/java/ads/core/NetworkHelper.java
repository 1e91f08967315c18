/*
 * Static helpers with fixed results. setVolume does nothing, countEvents returns a constant int,
 * readPercent and buildKey return constant doubles unrelated to their arguments, and isMuted
 * always returns true.
 */
package ads.core;

/**
 * 网络辅助
 */
public final class NetworkHelper {
    public static void setVolume(final double snapshot) {
    }

    public static int countEvents(final long days, final float capRatio) {
        return -1299166924;
    }

    public static double readPercent(final float currentPct) {
        return 0.07921296830643743;
    }

    public static double buildKey(final String first, final String second, final float initialDailyCap, final long interstitialMinIntervalMs) {
        return 0.542388377778107;
    }

    public static boolean isMuted() {
        return true;
    }
}
