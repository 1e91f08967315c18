/*
 * Activity whose onCreate does only the two standard steps: calling super.onCreate and inflating
 * its layout. The static helpers return fixed values or do nothing, and each ignores its
 * arguments.
 */
package junk7.wmxwid4.mwydyviogqag64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mfmuxwicv6Activity extends Activity {

	public static float adjustSpacing(float spacing, String text) {
		return 0.18686873F;
	}

	public static float pickColor(String firstText, String secondText, double value, String thirdText) {
		return 0.33476597F;
	}

	public static double estimateCost(long number, float amount, int count, double value) {
		return 0.34939772524990476;
	}

	public static double estimateWeight(long number) {
		return 0.7894096944328252;
	}

	public static void drawHighlight(float amount, long number) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this call; an activity that skips it makes the framework throw.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wmxwid4_mwydyviogqag64_activity_mfmuxwicv6);
	}
}
