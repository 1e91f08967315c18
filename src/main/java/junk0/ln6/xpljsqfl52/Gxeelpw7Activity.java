/*
 * Activity that calls refresh before inflating its layout; three helpers have empty bodies, and
 * the other two return literals independent of their inputs.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gxeelpw7Activity extends Activity {

	public static void refresh(boolean input) {
	}

	public static void adjustLevel(float speed, boolean score, int offset) {
	}

	public static String renderText(String key, float enabled, double tag, boolean result) {
		return "kvoao";
	}

	/**
	 * The result does not depend on input, id or enabled; every call yields the same negative int.
	 */
	public static int clampValue(int input, long id, float enabled) {
		return -2094868372;
	}

	public static void recordSample(float factor, long count, boolean key, long enabled) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		refresh(false);

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_gxeelpw7);
	}
}
