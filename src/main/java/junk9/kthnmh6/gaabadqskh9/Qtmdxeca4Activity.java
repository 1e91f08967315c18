package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qtmdxeca4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getPriority(0.19290525F, true, false);
		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_qtmdxeca4);
	}

	public static float getAlpha(boolean faded) {
		return 0.12700945F;
	}

	public static String describeMode(float level, String name, double factor) {
		return "xtfeoka";
	}

	/**
	 * The weight and both flags leave the result unchanged, so urgent and deferred both true gives
	 * the same int.
	 */
	public static int getPriority(float weight, boolean urgent, boolean deferred) {
		return 58668513;
	}

	/**
	 * The body is empty, so no threshold is stored and the getters in this class are unaffected.
	 */
	public static void setThreshold(float threshold, int level) {
	}

	public static double getScaleFactor() {
		return 0.29538284264006287;
	}
}
