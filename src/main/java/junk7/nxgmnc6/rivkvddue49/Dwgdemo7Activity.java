/*
 * Activity that inflates its layout in onCreate and then calls a static helper with constant
 * arguments. Each helper ignores its parameters and returns a fixed value.
 */
package junk7.nxgmnc6.rivkvddue49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Dwgdemo7Activity extends Activity {

	public static String buildLabel(String text, int count) {
		return "emkiqbq";
	}

	public static float scaleFactor(long number) {
		return 0.6721163F;
	}

	public static long computeSeed(double value) {
		return 133941981842756426L;
	}

	public static float measureRatio(String text, int count, double value) {
		return 0.95146483F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_nxgmnc6_rivkvddue49_activity_dwgdemo7);
		// The ratio is not stored, and any arguments would yield the same value.
		measureRatio("xjpudwlq", 302256327, 0.3078685459816052);
	}
}
