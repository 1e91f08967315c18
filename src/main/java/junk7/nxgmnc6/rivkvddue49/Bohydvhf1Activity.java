/*
 * Activity that shows one fixed layout: onCreate calls an empty static hook with constant
 * arguments, then inflates the layout, and nothing is stored.
 */
package junk7.nxgmnc6.rivkvddue49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bohydvhf1Activity extends Activity {

	public static void configureLayout(double value, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
	}

	public static boolean checkFlag(String text, boolean flag) {
		// Neither parameter is read, so a null text is accepted.
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureLayout(0.8686499494988924, true, true, true);
		setContentView(R.layout.junk7_nxgmnc6_rivkvddue49_activity_bohydvhf1);
	}
}
