package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hikal0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeChecksum(-1361503655, "erngppsvn", 5104455301707245504L, false);
		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_hikal0);
	}

	public static void setDelay(long delay, int mode) {
	}

	public static double getOpacity() {
		return 0.9386009181760318;
	}

	/**
	 * Returns the same long for any seed, text, offset or strict flag, so a null text is never
	 * dereferenced.
	 */
	public static long computeChecksum(int seed, String text, long offset, boolean strict) {
		return -4174184722208330290L;
	}

	public static String buildLabel(double value, float scale) {
		return "tnwqyywd";
	}
}
