/*
 * Shows one layout, calling getLimit first. Every helper here returns a fixed literal, or in the
 * case of recordEvent does nothing, so inputs never matter.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ffdumb9Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimit();
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_ffdumb9);
	}

	public static int getLimit() {
		return 1170360488;
	}

	public static long getOffsetTicks() {
		return 8155496928024641940l;
	}

	public static void recordEvent(double value, String name, long time, String detail) {
	}

	/**
	 * Returns the same key for any value, seed or text, including null text.
	 */
	public static long deriveKey(double value, long seed, String text) {
		return -8348347385152305929l;
	}

	public static float getFactor() {
		return 0.9293763f;
	}

}
