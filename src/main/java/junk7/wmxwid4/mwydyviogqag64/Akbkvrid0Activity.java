/*
 * Activity whose onCreate calls a static offset lookup with constant arguments, then inflates its
 * layout. Each static helper returns one fixed value, and none reads its parameters.
 */
package junk7.wmxwid4.mwydyviogqag64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Akbkvrid0Activity extends Activity {

	public static double calculateTotal(String firstText, boolean flag, double value, String secondText) {
		return 0.6409814681617694;
	}

	public static long nominalDelay() {
		return 1859372812259332101L;
	}

	public static float blendAlpha(float first, float second) {
		return 0.32573122F;
	}

	public static long lookupOffset(long number, String text) {
		// Negative for every number and text, including a null text.
		return -7751152208928692330L;
	}

	public static boolean isAllowed(boolean flag, String text) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupOffset(-8274438412026128170L, "jbnyeyn");
		setContentView(R.layout.junk7_wmxwid4_mwydyviogqag64_activity_akbkvrid0);
	}
}
