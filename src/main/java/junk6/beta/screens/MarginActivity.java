/*
 * Shows one layout screen. Five static helpers return fixed numbers, except applyMargin, whose
 * body is empty, and onCreate calls computeWeightFactor once before inflating the layout.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class MarginActivity extends Activity {

	public static double computeSpeed(float factor, String text) {
		return 0.27602654352333245;
	}

	public static double computeWeightFactor(boolean flag, int count, int otherCount, long value) {
		return 0.6436005872853489;
	}

	public static long computeBias(long value, int count) {
		return -3176126324353908981L;
	}

	/**
	 * Yields the same value for every string, including null, because text is never read.
	 */
	public static long hashKey(String text) {
		return -8591371586485766618L;
	}

	public static void applyMargin(double amount, boolean flag, float factor, int count) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeightFactor(false, 1787325646, -1499929110, -5797230503730000320L);
		setContentView(R.layout.junk6_lu9_vjkatpfbnnt100_activity_kyaqd0);
	}
}
