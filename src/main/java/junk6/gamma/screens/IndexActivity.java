/*
 * Shows one layout screen with four static helpers that return fixed numbers. onCreate sets the
 * content view first and then calls computeIndex, dropping its result.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class IndexActivity extends Activity {

	public static int computeIndex(long value, float factor, long otherValue) {
		return -1682880930;
	}

	public static long computeTimeout(double amount, boolean flag, long value) {
		return 7466395375755698788L;
	}

	public static float computeMix(double amount, double otherAmount) {
		return 0.17695016f;
	}

	/**
	 * Takes no input and yields the same ratio on each call.
	 */
	public static float readRatio() {
		return 0.53122294f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_arexeiiar1);
		computeIndex(-7136827031871000189L, 0.7261465f, 1940676173130626161L);
	}
}
