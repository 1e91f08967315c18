/*
 * Activity that sets its layout and then calls isVisible; its helpers either do nothing or return
 * a fixed value.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hitco8Activity extends Activity {

	public static void notifyUser(float key, String input) {
	}

	public static long startStamp() {
		return -3946518133613047030L;
	}

	public static String titleText() {
		return "juxaesh";
	}

	/**
	 * Returns false on every call, including after setContentView has run.
	 */
	public static boolean isVisible() {
		return false;
	}

	public static void resetState() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_hitco8);

		isVisible();
	}
}
