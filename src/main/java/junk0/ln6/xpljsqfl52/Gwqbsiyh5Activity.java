/*
 * Activity that calls isReady before setContentView; its four static helpers each return a fixed
 * literal regardless of their arguments.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gwqbsiyh5Activity extends Activity {

	public static double scaleValue(double tag, int attempts, float flag, boolean input) {
		return 0.31988492358601106;
	}

	public static long hashTag(String id, boolean factor) {
		return -4660130736593978845L;
	}

	/**
	 * Reads no state, so every call yields true, whether it runs before or after the layout is
	 * set.
	 */
	public static boolean isReady() {
		return true;
	}

	public static int rankOf(boolean enabled, double offset) {
		return -1704637388;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isReady();

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_gwqbsiyh5);
	}
}
