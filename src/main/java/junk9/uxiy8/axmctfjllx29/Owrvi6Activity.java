/*
 * Inflates a fixed layout and then calls computeBudget; the three static helpers return constants
 * without reading their arguments.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Owrvi6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_owrvi6);
        // The long result is dropped, so this call does not change the activity.
        computeBudget(0.949371365019792, false, 0.3762494838463525);
	}

    public static long computeBudget(double ratio, boolean angle, double count) {
        return 9053081810567273079L;
    }

    public static double computeShare(boolean seed, int amount) {
        return 0.8738000908987639;
    }

    public static float computeMultiplier(double ratio) {
        return 0.35981345F;
    }
}
