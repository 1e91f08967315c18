/*
 * Shows one layout screen with four static helpers that return fixed values. onCreate inflates the
 * layout first and only then calls computeAngle, whose result is discarded.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class AngleActivity extends Activity {

	public static boolean isActive(double amount) {
		return false;
	}

	public static double computeOpacity(int count) {
		return 0.10918565110226075;
	}

	public static double computeAngle(double amount, long value, float factor, float otherFactor) {
		return 0.9522594060183333;
	}

	public static long readOffsetValue(long value, float factor, String text) {
		return -4305305890687831151L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_lu9_vjkatpfbnnt100_activity_juatlmcxr4);
		// Running after setContentView means the views already exist, though computeAngle reads
		// none of them.
		computeAngle(0.4696894595568524, -2649899244483792136L, 0.6260137f, 0.16287488f);
	}
}
