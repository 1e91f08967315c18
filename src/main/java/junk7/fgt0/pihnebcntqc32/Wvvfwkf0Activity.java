/*
 * Inflates a fixed layout, then calls gain with literal arguments and drops its result; both
 * static helpers return constant floats.
 */
package junk7.fgt0.pihnebcntqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wvvfwkf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fgt0_pihnebcntqc32_activity_wvvfwkf0);
        gain(0.3815965f, 7131673255170611357L);
    }

    /**
     * Neither base, step nor delta affects the result.
     */
    public static float offset(float base, long step, float delta) {
        return 0.31737077f;
    }

    public static float gain(float factor, long count) {
        return 0.59773964f;
    }
}
