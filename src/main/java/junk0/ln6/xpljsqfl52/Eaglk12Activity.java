/*
 * Activity that calls sumWeights and then sets its layout; its five static helpers return
 * constants and ignore every parameter.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Eaglk12Activity extends Activity {

	public static int scoreBonus(boolean delta, double speed, float factor, int attempts) {
		return -1481993930;
	}

	public static long defaultId() {
		return -1269494112939819832L;
	}

	public static long sumWeights(double delta, float flag, float scale) {
		return 304221943841459276L;
	}

	public static double ratioValue(float id, double delta) {
		return 0.6800622187556246;
	}

	/**
	 * Returns true whatever factor and delta are, so no pair of values is ever reported as out of
	 * range.
	 */
	public static boolean isInRange(double factor, double delta) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sumWeights(0.28943936423789063,0.38416862F,0.14699507F);

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_eaglk12);
	}
}
