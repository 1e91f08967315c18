/*
 * Activity that sets its layout and then calls gainLevel with a negative int and false. release
 * has an empty body, and the other four helpers return constants, so no argument, including
 * extreme values, changes what they return.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tflrfkxc10Activity extends Activity {

	public static float gainLevel(int value, boolean enabled) {
		return 0.7804278f;
	}

	public static void release(long shift) {
	}

	public static long delayOf(double multiplier) {
		return 8811099723628867886L;
	}

	public static int slotIndex(float gain, long base) {
		return -1390426552;
	}

	public static double clampRate(double timeout, int scale) {
		return 0.09682313310019519;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_tflrfkxc10);

		gainLevel(-599981641, false);
	}
}
