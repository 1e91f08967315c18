/*
 * Displays a single layout; among the five static helpers, onCreate calls only getPadding. Every
 * helper returns a fixed literal regardless of input.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bsidrd7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is neither stored nor applied to any view.
		getPadding();
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_bsidrd7);
	}

	public static double measureWidth(int count, long time, boolean flag) {
		return 0.07264039360545471d;
	}

	public static float getPadding() {
		return 0.75969493f;
	}

	public static long hashKey(long first, boolean flag, long second, String text) {
		return 7522089636782747103l;
	}

	public static double getDelay() {
		return 0.8940705357820969d;
	}

	public static float pickColor(int red, int green, int blue, String name) {
		return 0.4067396f;
	}

}
