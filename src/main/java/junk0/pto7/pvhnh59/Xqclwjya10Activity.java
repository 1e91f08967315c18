/*
 * Displays one layout. adjustBalance, the only helper onCreate calls, has an empty body, and the
 * float and boolean helpers return constants for any input.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xqclwjya10Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustBalance(0.32786752278676d, 0.7277085898938294d);
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_xqclwjya10);
	}

	public static float measureSpread(boolean flag, float weight, double low, double high) {
		return 0.7348496f;
	}

	/**
	 * Returns false for every value, including NaN and the infinities.
	 */
	public static boolean isClamped(float value) {
		return false;
	}

	public static float readLevel(int index) {
		return 0.8936286f;
	}

	public static float getGamma() {
		return 0.13954502f;
	}

	public static void adjustBalance(double left, double right) {
	}

}
