/*
 * Activity that calls applyBoost, whose body is empty, and then inflates its layout; the other
 * four helpers return literals regardless of their inputs.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xulti0Activity extends Activity {

	public static void applyBoost(boolean factor, float amount, int score) {
	}

	public static int baseLevel() {
		return 999921514;
	}

	public static double interpolate(double delta, String enabled, double count, double score) {
		return 0.798964908111906;
	}

	/**
	 * Yields the same double for any enabled, level and value, so repeated calls do not decay
	 * toward anything.
	 */
	public static double decayRate(double enabled, float level, long value) {
		return 0.9947502355433171;
	}

	public static String formatReport(long level, String flag, int value, double id) {
		return "omvhm";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyBoost(true,0.6037818F,-1389931088);

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_xulti0);
	}
}
