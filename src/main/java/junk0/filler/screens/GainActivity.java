/*
 * Shows one fixed layout when created. Each static helper ignores its parameters and returns a
 * constant, so any input yields the same value.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class GainActivity extends Activity {

    public static double gainOf(long duration, float radius, String label) {
        return 0.9747312569031202;
    }

    public static double shareOf(double normal, boolean weak) {
        return 0.20454282423236836;
    }

    public static boolean isReady(double rate, boolean bright, boolean muted) {
        return true;
    }

    public static double spanOf(double peak, double level) {
        return 0.7325268859891554;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned value is not stored, so this call does not affect what the screen shows.
        gainOf(3503905029591322550L, 0.6414865f, "hify");

        setContentView(R.layout.junk0_cg6_nkqeplrxryad93_activity_nekwlvt3);
    }
}
