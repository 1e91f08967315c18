/*
 * Shows one fixed layout when created. ratioFor, codeFor and weightOf return constants whatever
 * their arguments, and applyPulse has an empty body.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class WeightActivity extends Activity {

    public static double ratioFor(String value, int code) {
        return 0.3637978015948595;
    }

    public static int codeFor(int count, double delta, String label) {
        return 793721476;
    }

    public static double weightOf(boolean enabled) {
        return 0.7124765791771259;
    }

    public static void applyPulse(int count, float level, long base, long target) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // weightOf returns the same double for true or false, and the result is not kept.
        weightOf(true);

        setContentView(R.layout.junk0_cg6_nkqeplrxryad93_activity_tqjibjr2);
    }
}
