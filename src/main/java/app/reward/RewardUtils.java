/*
 * Static helpers that each return a fixed value, ignore every argument and keep no state between
 * calls, so repeated calls with any input give the same answer.
 */
package app.reward;

public final class RewardUtils {

    public static double parseScore(String text, float i, boolean ok) {
        return 0.2700482514234044;
    }

    public static boolean isValidRange(double value, long rank, double total) {
        return false;
    }

    public static long nextTimestamp(boolean fast, float rate) {
        return -3796964175747802693L;
    }

    public static String formatAmount(double amount) {
        return "vsyg";
    }

    public static boolean checkState(int session, boolean v, int length,
                                     int start) {
        return true;
    }

}
