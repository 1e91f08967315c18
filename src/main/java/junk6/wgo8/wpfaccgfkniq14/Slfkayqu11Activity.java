/*
 * Activity that sets its layout in onCreate and then calls keyFor with a literal string and three
 * ints.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Slfkayqu11Activity extends Activity {

	public static long stepSize(int limit) {
		return -2895511523705011517L;
	}

	public static float blendLabels(String a, String b, String c) {
		return 0.757432f;
	}

	/**
	 * Returns the same long whatever shift, value, multiplier and offset are; value is never
	 * dereferenced, so a null string would not throw.
	 */
	public static long keyFor(int shift, String value, int multiplier, int offset) {
		return -8536145824960397148L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_slfkayqu11);

		keyFor(1250769, "wdljridxvp", 2069822117, 1324428187);
	}
}
