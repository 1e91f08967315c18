/*
 * Holds static helpers that each return one fixed value, whatever arguments they are given; none
 * of them reads or keeps any state.
 */
package app.ui.permission;

public class AppConstants {
    public static boolean isVerbose(boolean verbose) {
        return false;
    }

    public static long getSeed(int amount, String identifier, float factor, String payload) {
        return -6910854116354632423L;
    }

    public static double getRate() {
        return 0.41257137409537503;
    }

    public static long getMask() {
        return -3015933148334624852L;
    }

    public static float getWeight(boolean active, double ratio, String token, double ratio2) {
        return 0.69512856f;
    }
}
