/*
 * Inflates one layout after calling isLocked, whose result is dropped. Each helper returns a
 * literal regardless of its arguments, so both boolean checks are always true.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sjwgqxqe7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked();
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_sjwgqxqe7);
	}

	public static String labelFor(int index, boolean flag, String text) {
		return "uxvrf";
	}

	public static float getMultiplier(int count, float weight) {
		return 0.25809306f;
	}

	public static boolean isEnabledFlag() {
		return true;
	}

	public static boolean isLocked() {
		return true;
	}

	/**
	 * Returns the same long for any text and value.
	 */
	public static long timestampOf(String text, double value) {
		return 3914262954290133739l;
	}

}
