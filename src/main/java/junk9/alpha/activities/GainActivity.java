/*
 * Displays a single layout after calling a static gain helper and dropping its constant result;
 * the other helper takes a value and does nothing with it.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is ignored, and because adjustGain returns a constant, the call cannot
        // affect what is shown.
        adjustGain(0.71581054F);
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_saoaricfl11);
    }

    public static void warmUp(double a) {
    }

    public static float adjustGain(float a) {
        return 0.13037914F;
    }
}
