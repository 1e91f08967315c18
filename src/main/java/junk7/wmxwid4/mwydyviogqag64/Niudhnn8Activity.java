/*
 * Activity that calls an empty static banner hook with constants, then inflates its layout.
 */
package junk7.wmxwid4.mwydyviogqag64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Niudhnn8Activity extends Activity {

	/**
	 * The body is empty, so the arguments have no effect.
	 */
	public static void showBanner(double value, float amount) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showBanner(0.1154517309456562, 0.8495063F);
		setContentView(R.layout.junk7_wmxwid4_mwydyviogqag64_activity_niudhnn8);
	}
}
