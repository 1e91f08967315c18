/*
 * Shows one layout screen. Five static helpers each return a fixed boolean, int or long, and
 * onCreate calls isEnabledFlag with false, which still yields true, before inflating the layout.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ColorActivity extends Activity {

	public static boolean isValid(String text) {
		return true;
	}

	public static boolean isEnabledFlag(boolean flag) {
		return true;
	}

	public static int computeColor(float factor, float otherFactor, float lastFactor) {
		return 644957128;
	}

	/**
	 * Returns the same negative int for any count.
	 */
	public static int computeHeight(int count) {
		return -1703009033;
	}

	public static long computeSeed(int count, String text) {
		return -7889887394908915590L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabledFlag(false);
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_jbwkjq5);
	}
}
