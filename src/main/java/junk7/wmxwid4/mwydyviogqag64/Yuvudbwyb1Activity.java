/*
 * Activity whose onCreate calls a static title helper with a constant before inflating its layout.
 * The helpers return fixed values or do nothing, independent of input.
 */
package junk7.wmxwid4.mwydyviogqag64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yuvudbwyb1Activity extends Activity {

	public static void animateFade(long start, long end, double value) {
	}

	public static String getHint() {
		return "nebdgjley";
	}

	public static String titleFor(float amount) {
		return "qoivgt";
	}

	public static double computeLoad(long number, boolean flag) {
		// Same result for either flag.
		return 0.6714415925935451;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleFor(0.9350265F);
		setContentView(R.layout.junk7_wmxwid4_mwydyviogqag64_activity_yuvudbwyb1);
	}
}
