/*
 * Activity that sets its layout and then calls captionFor with a negative int. pause has an empty
 * body and does not block; the other helpers return literals and ignore their parameters.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xxkfl9Activity extends Activity {

	public static int offsetIndex() {
		return -977475643;
	}

	public static String captionFor(int enabled) {
		return "vnylkvms";
	}

	public static double ratioValue(float weight) {
		return 0.06512873754546977;
	}

	public static void pause(long timeout) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_xxkfl9);

		captionFor(-166913316);
	}
}
