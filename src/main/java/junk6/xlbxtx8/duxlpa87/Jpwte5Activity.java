/*
 * Activity that only sets its layout in onCreate and calls none of its helpers. Each of the five
 * static helpers returns a fixed value; isActive is always false and moodName always returns the
 * same string.
 */
package junk6.xlbxtx8.duxlpa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jpwte5Activity extends Activity {

	public static String moodName(double gain) {
		return "mood";
	}

	public static float alphaLevel() {
		return 0.8411155f;
	}

	public static boolean isActive(float offset, double weight) {
		return false;
	}

	public static String labelText(double scale, int delta) {
		return "ovdfevw";
	}

	public static long baseOffset() {
		return -297471876678343369L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xlbxtx8_duxlpa87_activity_jpwte5);
	}
}
