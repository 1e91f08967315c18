/*
 * Inflates a fixed layout, then calls computeSpread; computeDepth and computeSpread return
 * constants, and applyShift does nothing.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hhyqsd2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_hhyqsd2);
        // The result is not stored, and the arguments do not affect it, so this call changes
        // nothing.
        computeSpread(-1937785953, -522129415, 0.7132295F, -1781322868);
	}

    public static double computeDepth(int count) {
        return 0.9858592582696627;
    }

    public static double computeSpread(int height, int angle, float level, int id) {
        return 0.3130267138107654;
    }

    public static void applyShift(double base, float mode, double amount) {
    }
}
