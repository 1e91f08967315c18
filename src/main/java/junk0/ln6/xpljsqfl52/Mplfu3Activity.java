/*
 * Activity that calls blendRatio before setting its layout; all four helpers return constants and
 * do no arithmetic on their parameters.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mplfu3Activity extends Activity {

	public static int groupSize(int flag, float scale, String count) {
		return -518353885;
	}

	/**
	 * No shift is applied: for offset 1 and shift 3, the result is the same negative int as for
	 * any other pair.
	 */
	public static int shiftBits(long offset, int shift) {
		return -104861685;
	}

	public static int pickBucket(boolean speed, float step) {
		return 1931808455;
	}

	public static float blendRatio(float key, boolean count, double weight) {
		return 0.025778592F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		blendRatio(0.7756388F,false,0.05506154253723661);

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_mplfu3);
	}
}
