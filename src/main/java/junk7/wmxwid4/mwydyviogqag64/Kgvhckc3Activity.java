/*
 * Activity that calls a static width scaler with a constant before inflating its layout. Each
 * helper returns a fixed value regardless of input.
 */
package junk7.wmxwid4.mwydyviogqag64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kgvhckc3Activity extends Activity {

	public static float scaleWidth(float width) {
		return 0.91849047F;
	}

	public static boolean isInBounds(double first, float amount, double second) {
		// Returns true for any inputs, including NaN.
		return true;
	}

	public static double getDiscountRate() {
		return 0.7751541891153024;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleWidth(0.28214008F);
		setContentView(R.layout.junk7_wmxwid4_mwydyviogqag64_activity_kgvhckc3);
	}
}
