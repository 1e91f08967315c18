/*
 * Shows one fixed layout when created. spanFrom, rateFrom and sizeFrom return constants for any
 * input, and applyMask has an empty body.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class MaskActivity extends Activity {

    public static double spanFrom(boolean enabled, double left, double right) {
        return 0.508386151625083;
    }

    public static double rateFrom(int count, boolean enabled, double delta) {
        return 0.0745267790119688;
    }

    public static int sizeFrom(float tone) {
        return 1788334893;
    }

    public static void applyMask(int mask) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because applyMask does nothing, this call leaves the screen unchanged.
        applyMask(-823227739);

        setContentView(R.layout.junk0_dnyw2_nmdecplj63_activity_hsmulg0);
    }
}
