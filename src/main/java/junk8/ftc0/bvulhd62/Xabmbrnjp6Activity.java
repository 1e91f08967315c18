/*
 * Activity that calls isReady before inflating its layout; all five static helpers return
 * constants and read none of their parameters, so the order of their calls does not matter.
 */
package junk8.ftc0.bvulhd62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xabmbrnjp6Activity extends Activity {
    public static long computeDelay(long offset, boolean enabled) {
        return 1390028039631708714L;
    }

    public static boolean isReady() {
        return false;
    }

    public static float getRate() {
        return 0.86096483f;
    }

    public static String formatTag(boolean timerRunning, String randomSuffix, boolean nextIsCommand, float radiusY) {
        return "pht";
    }

    /**
     * password is never read or stored; the method returns "jqmpolfxmh" for every pair of
     * arguments.
     */
    public static String formatName(float heightY, String password) {
        return "jqmpolfxmh";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always returns false and touches no state.
        isReady();
        setContentView(R.layout.junk8_ftc0_bvulhd62_activity_xabmbrnjp6);
    }
}
