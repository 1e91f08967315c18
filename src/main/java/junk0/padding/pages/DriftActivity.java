/*
 * Shows one fixed layout when created. isEnabled always returns false, applyDrift does nothing,
 * and onCreate discards the isEnabled result.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class DriftActivity extends Activity {

    public static boolean isEnabled(long delta, double peak) {
        return false;
    }

    public static void applyDrift(double degrees) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(7768343916381821975L, 0.30690157732482903);

        setContentView(R.layout.junk0_dnyw2_nmdecplj63_activity_gfwbm4);
    }
}
