/*
 * An activity that calls verifyLabel with a fixed string and then sets its content view; its four
 * static helpers return literals.
 */
package junk3.txcrt1.muhmyvd8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ochgc9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		verifyLabel("yvyaduwnkb");

		setContentView(R.layout.junk3_txcrt1_muhmyvd8_activity_ochgc9);
	}

	public static int rankRatio(float left, boolean isScale, double right) {
		return -440715572;
	}

	public static float sampleWeight(long flags, long count, int seed) {
		return 0.28038108F;
	}

	/**
	 * Returns false without reading message, so every label, including null, gets the same answer.
	 */
	public static boolean verifyLabel(String message) {
		return false;
	}

	public static float averageLevel(boolean isPassing, long units) {
		return 0.15292859F;
	}

}
