/*
 * Displays one layout screen. Its three static helpers each return a fixed value without reading
 * their arguments, and onCreate calls describeState once, dropping the string, before setting the
 * content view.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScaleActivity extends Activity {

	public static float computeRatio(double amount, float factor, String text, boolean flag) {
		return 0.060350657f;
	}

	public static float computeScale(long value, double amount, int count, double otherAmount) {
		return 0.46579844f;
	}

	public static String describeState(boolean flag, boolean otherFlag) {
		return "wvonwpqgii";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState(false, true);
		setContentView(R.layout.junk6_lbb4_gpiovqgydgkqy78_activity_jammxqe2);
	}
}
