/*
 * Shows a fixed layout after calling computeYield; computeTilt and computeYield both return
 * constants that do not depend on their inputs.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xwlueacv12Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The double result is discarded, so this call has no effect on the screen.
        computeYield(0.06563945155597606, 0.7672348356269473, 0.071323335F);
        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_xwlueacv12);
	}

    public static float computeTilt(long angle, boolean amount, float capacity) {
        return 0.90441835F;
    }

    public static double computeYield(double volume, double index, float area) {
        return 0.996602274217454;
    }
}
