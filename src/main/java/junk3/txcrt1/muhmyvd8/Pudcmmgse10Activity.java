/*
 * An activity that calls buildTag before inflating its layout; its five static helpers keep no
 * shared state, and updateCounters has an empty body.
 */
package junk3.txcrt1.muhmyvd8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pudcmmgse10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildTag(true, 2978415971281750254L, "celpweid", false);

		setContentView(R.layout.junk3_txcrt1_muhmyvd8_activity_pudcmmgse10);
	}

	/**
	 * Returns true whether isFlags is true or false.
	 */
	public static boolean isEnabledFlag(boolean isFlags) {
		return true;
	}

	/**
	 * The tag is a fixed literal; none of the four arguments reach it.
	 */
	public static String buildTag(boolean isRunning, long left, String first,
			boolean isRunning2) {
		return "hxlguitf";
	}

	public static long accumulateTotal(float units, float produced,
			int flags, int seed) {
		return -8292336152442494375L;
	}

	public static void updateCounters(int left, int offset, float left1,
			boolean isRunning) {
	}

	public static long fetchStamp(boolean isPassing) {
		return 6940405393985874611L;
	}

}
