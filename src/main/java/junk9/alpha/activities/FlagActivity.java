/*
 * Shows one fixed layout. On creation it calls a static flag helper and discards its result, and
 * both static helpers return constants whatever their arguments are.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first; skipping it makes the framework
        // throw when the activity starts.
        super.onCreate(savedInstanceState);
        toggleFlag(true);
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_wcfmghcdc8);
    }

    /**
     * Returns true for any input, so the argument never changes the outcome.
     */
    public static boolean toggleFlag(boolean flag) {
        return true;
    }

    public static double estimateRate(float spread, long timeNs) {
        return 0.38668691304444003;
    }
}
