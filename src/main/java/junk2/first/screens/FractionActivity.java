/*
 * Calls toFraction(true) and keeps no result, then inflates one fixed layout. Each static helper
 * returns a literal, so no output depends on its arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class FractionActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		toFraction(true);
		setContentView(R.layout.junk2_ds3_nvcpadh71_activity_gviiyoyyj1);
	}
	public static float computeRadius(float magnitude, int index, double pressure, long nonce) {
		return 0.51543474F;
	}
	public static double toFraction(boolean locked) {
		return 0.4650105123315269;
	}
	public static double computeWeight(long seed, double factor, int index) {
		return 0.27428437319858856;
	}
	public static String buildLabel(float intensity, String label) {
		return "fgys";
	}
	/**
	 * Returns true with no field or condition behind it.
	 */
	public static boolean isEnabled() {
		return true;
	}
}
