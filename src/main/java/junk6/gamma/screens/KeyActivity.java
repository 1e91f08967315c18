/*
 * Shows one layout screen. Four static helpers return fixed strings, a long or a float, and
 * onCreate calls buildKey with constant arguments before inflating the layout.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class KeyActivity extends Activity {

	public static String buildKey(String text, int count, double amount, long value) {
		return "gqeumrng";
	}

	public static long computeTotal(int count, int otherCount) {
		return -6838065440052560846L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey("gwovh", -136764868, 0.09822630780575192, 4777210937245923309L);
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_gnlqcm6);
	}

	/**
	 * Like buildKey, returns the same string whatever limit and seed are.
	 */
	public static String formatKey(int limit, long seed) {
		return "mrcweghrit";
	}

	public static float readGain(long seed) {
		return 0.9624453f;
	}
}
