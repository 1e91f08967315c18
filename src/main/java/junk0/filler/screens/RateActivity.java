/*
 * Shows one fixed layout when created, then calls rateOf. Every static helper ignores its
 * parameters and returns a constant, so the output does not depend on the input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RateActivity extends Activity {

    public static double rateOf(int brightness, boolean active, boolean visible, float offset) {
        return 0.8465634673327104;
    }

    public static String labelOf(String tag, boolean flag, float delta) {
        return "cardc";
    }

    public static long seedOf(double reference, float threshold, float offset, int alpha) {
        return 2033504743034221553L;
    }

    public static int limitOf() {
        return 1329010714;
    }

    public static double levelOf(float level, boolean on, boolean off, String band) {
        return 0.6830314880185583;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the rateOf call, but rateOf touches no views and its result is
        // not kept, so swapping the order changes nothing.
        setContentView(R.layout.junk0_cg6_nkqeplrxryad93_activity_mdacr8);

        rateOf(1223094323, false, false, 0.3876416f);
    }
}
