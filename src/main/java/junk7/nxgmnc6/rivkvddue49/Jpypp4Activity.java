/*
 * Activity that calls a static label helper with constants, then inflates its layout. Both helpers
 * return fixed values whatever they receive.
 */
package junk7.nxgmnc6.rivkvddue49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jpypp4Activity extends Activity {

	public static float sumWeights(float weight, long first, long min, long last) {
		return 0.01218617F;
	}

	public static String labelFor(float value, boolean flag) {
		return "viujgsxl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned label is not kept.
		labelFor(0.78070635F, false);
		setContentView(R.layout.junk7_nxgmnc6_rivkvddue49_activity_jpypp4);
	}
}
