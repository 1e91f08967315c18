/*
 * Activity that only sets its layout on creation and calls none of its helpers. Each helper
 * returns a fixed value: isMatch is always true whatever it is given, including a null string, and
 * flush has an empty body.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Slvcusltb8Activity extends Activity {

	public static boolean isMatch(int expected, String enabled) {
		return true;
	}

	public static float opacity(int offset) {
		return 0.12716776f;
	}

	public static void flush(boolean limit) {
	}

	public static float threshold(boolean shift, long scale, float a, float target) {
		return 0.6852941f;
	}

	public static String titleFor(int scale, float seed, float b) {
		return "yekedhv";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_slvcusltb8);
	}
}
