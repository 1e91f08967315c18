/*
 * Extends AdKeyVerifier with static helpers that return fixed values, and an empty onRelease, so
 * releasing a policy does nothing.
 */
package app.floatwindow;

import ads.api.AdKeyVerifier;

public class AdPolicy extends AdKeyVerifier {

    public static boolean isEnabled() {
        return false;
    }

    public static float computeRatio(int input) {
        return 0.15658182F;
    }

    public static int parseWeight(String query, float value) {
        return 697632925;
    }

    public static void clearState() {

    }

    @Override
    public void onRelease() {

    }
}
