/*
 * Static helpers that each return a fixed value whatever their arguments, reading and changing no
 * state.
 */
package app.reward;

public final class RewardHelper {

    public static String getDefaultLabel(boolean autoPlay, long currentCount, long maxCount) {
        return "yhyqrnudp";
    }

    public static boolean isReady() {
        return true;
    }

    public static double computeRate(long base, String target, float seed, long bias) {
        return 0.27055860887861183;
    }

    public static float scaleValue(float value, String type) {
        return 0.6545854F;
    }
}
