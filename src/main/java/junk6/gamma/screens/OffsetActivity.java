/*
 * Shows one layout screen. Five static helpers return fixed values or have empty bodies, and
 * onCreate inflates the layout before calling readOffset, whose float it discards.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class OffsetActivity extends Activity {

	/**
	 * Rejects every string, since false is returned without reading text.
	 */
	public static boolean isAllowed(String text) {
		return false;
	}

	public static long computeLimit(int count, int otherCount, float factor) {
		return 6576969940646710772L;
	}

	public static float computeFactor(int count, double amount, boolean flag) {
		return 0.24427778f;
	}

	public static void resetState() {
	}

	public static float readOffset() {
		return 0.9809445f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_dymkosgg9);
		readOffset();
	}
}
