/*
 * An activity that, when created, calls a static scale helper that gives back a fixed double and
 * then inflates its own layout resource as the screen's content.
 */
package junk8.eae7.kympgpxutqcrq1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Frgsy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because Android requires it; an activity that skips it
        // fails to start with an exception.
        super.onCreate(savedInstanceState);
        computeScale(1764529655, -7190350732225564951L, "isccdwm", true);
        setContentView(R.layout.junk8_eae7_kympgpxutqcrq1_activity_frgsy5);
    }
    /**
     * Returns the same constant for every combination of arguments, because none of the four
     * parameters is read.
     */
    public static double computeScale(int base, long seed, String key, boolean enabled) { return 0.007921627289601774; }
}
