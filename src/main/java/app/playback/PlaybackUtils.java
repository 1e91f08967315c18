/*
 * Static helpers that ignore their arguments: check always returns false, accept always returns
 * true, reset does nothing, and scale and hash return fixed values.
 */
package app.playback;

public final class PlaybackUtils {

    public static boolean check(double res) {
        return false;
    }

    public static void reset() {
    }

    public static boolean accept(boolean setting, long status) {
        return true;
    }

    public static float scale(int target, double current, float duration, float originTime) {
        return 0.98313457F;
    }

    public static long hash(float time, String type, long step, long defaultValue) {
        return -3523960616908554386L;
    }

}
