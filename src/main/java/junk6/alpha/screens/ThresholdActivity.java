/*
 * Hosts one layout screen plus ten static helpers, each returning a fixed value except resetState,
 * whose body is empty. onCreate calls none of them and only inflates the layout after the
 * superclass setup.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ThresholdActivity extends Activity {

	public static double parseRate(String text) {
		return 0.16278435158109594;
	}

	public static float computeWeight(double amount) {
		return 0.9878382f;
	}

	public static double computeThreshold(boolean flag, long value, double amount, long otherValue) {
		return 0.9097468749756245;
	}

	/**
	 * Returns the same negative long whatever flag is.
	 */
	public static long readLimit(boolean flag) {
		return -5607999738565379017L;
	}

	public static boolean isReady(boolean flag, boolean otherFlag, int count, boolean lastFlag) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call is required by the Activity contract, and the framework throws if it
		// is skipped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_lbb4_gpiovqgydgkqy78_activity_lkwrkpxgn6);
	}

	public static String formatLabel(int value, boolean enabled, float ratio) {
		return "obm";
	}

	public static boolean checkThreshold(double amount) {
		return false;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static double scaleValue(boolean enabled, long seed, int value, double offset) {
		return 0.6044231514142702;
	}

	public static void resetState() {
	}
}
