/*
 * Hosts one layout screen with five static helpers that return fixed values or have empty bodies.
 * onCreate calls only isEnabled, ignores its result, then inflates the layout.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SampleActivity extends Activity {

	public static boolean isEnabled(double amount) {
		return false;
	}

	public static boolean isExpired(long value, boolean flag) {
		return false;
	}

	/**
	 * Returns true for every combination of arguments, while isEnabled and isExpired both return
	 * false for every input.
	 */
	public static boolean isVisible(float factor, boolean flag, boolean otherFlag, double amount) {
		return true;
	}

	public static void logEvent(String text, double amount) {
	}

	public static void recordSample(long value, float factor, int count, long otherValue) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.47066129037355386);
		setContentView(R.layout.junk6_lbb4_gpiovqgydgkqy78_activity_yrfwlese1);
	}
}
