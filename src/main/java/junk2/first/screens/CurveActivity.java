/*
 * Shows one fixed layout, and onCreate does nothing else. None of the static helpers is called
 * here, and each returns a literal whatever its arguments are.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CurveActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk2_ds3_nvcpadh71_activity_rxilwjusr0);
	}
	public static double computeCurve(double duration) {
		return 0.30281330038422083;
	}
	public static double computeEase(double score) {
		return 0.507229596087863;
	}
	/**
	 * The body is empty, so calling it with any level, nonce or temperature changes no state.
	 */
	public static void resetState(float level, long nonce, double temperature) {
	
	}
	public static String buildHint(int row, double amount, float weight, String text) {
		return "krctrcx";
	}
}
