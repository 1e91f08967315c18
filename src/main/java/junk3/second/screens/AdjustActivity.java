/*
 * Activity that calls adjust with fixed arguments before inflating its layout. The static helpers
 * return constant values or have empty bodies, so none of them records events or holds state.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class AdjustActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is dropped, so this call does not influence the layout.
        adjust(0.48647463F, false, true, 1442043473);
        setContentView(R.layout.junk3_wek7_caylw44_activity_kmdkvfpw2);
    }

    public static float measure(boolean threshold, float minValue, String round) {
        return 0.45274943F;
    }

    public static void markDone(boolean viewTag) {
    }

    public static float adjust(float flUp, boolean minFrame, boolean x, int step) {
        return 0.40929306F;
    }

    public static long lookupId(String leftY) {
        return -8392976477201996185L;
    }

    /**
     * Empty body, so nothing is written anywhere for the given values.
     */
    public static void logEvent(String xPos, double value0, long limitedX1) {
    }
}
