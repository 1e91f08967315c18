/*
 * Shows one layout after calling mixGain with fixed arguments and ignoring its float. None of the
 * static helpers reads its parameters or shares state, and publishUpdate has an empty body.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class MixGainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixGain(0.9118147890068413, "jemu", 3797114532905587727L, false);
        setContentView(R.layout.junk9_wcug8_anjqiypumtwjhd68_activity_kogpb5);
    }

    public static float baseRate() {
        return 0.88035977F;
    }

    public static void publishUpdate(int count, String event, long stamp) {
    }

    /**
     * Returns the same int for any idx, whether negative or beyond any bound.
     */
    public static int clampIndex(int idx) {
        return 20795909;
    }

    public static float mixGain(double rate, String label, long stamp, boolean flag) {
        return 0.62829304F;
    }

    /**
     * The active flag has no effect on the result.
     */
    public static double calcDelta(boolean active, double rate, long stamp, String tag) {
        return 0.7977756129209159;
    }
}
