/*
 * An activity that passes a fixed string to decorateText before inflating its layout; its four
 * static String and int helpers share no fields.
 */
package junk3.kocbi0.rvtxaxunnbtv17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uaxrsyhw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		decorateText("cqqe");

		setContentView(R.layout.junk3_kocbi0_rvtxaxunnbtv17_activity_uaxrsyhw5);
	}

	public static String labelForIndex(int sample) {
		return "kyhkk";
	}

	public static String tagWithIndex(String text, int first) {
		return "ryvitv";
	}

	public static int scoreSample(boolean isScale, double ratioFirst,
			double ratioSecond, String second) {
		return -1299178468;
	}

	/**
	 * The result is a literal, not built from message, so the same string comes back for any
	 * input, including null, since message is never dereferenced.
	 */
	public static String decorateText(String message) {
		return "bdl";
	}

}
