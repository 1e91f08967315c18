/*
 * Activity whose onCreate calls an empty static reset hook before inflating its layout. The other
 * static helpers return constants whatever they receive and share no state.
 */
package junk7.nxgmnc6.rivkvddue49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Grlmo3Activity extends Activity {

	public static void resetCounters() {
	}

	public static long readTimestamp() {
		return 7630882325314993304L;
	}

	public static void applyOffsets(double firstOffset, double secondOffset, boolean flag, float amount) {
	}

	public static float normalizeValue(float value) {
		return 0.37869692F;
	}

	public static String formatCode(long number, int count) {
		return "hpf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which Android requires first, and before the layout exists.
		resetCounters();
		setContentView(R.layout.junk7_nxgmnc6_rivkvddue49_activity_grlmo3);
	}
}
