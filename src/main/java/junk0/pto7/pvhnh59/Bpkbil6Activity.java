/*
 * Inflates one layout in onCreate. Each static helper returns a constant whatever its arguments
 * are, so callers get the same value on every call.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bpkbil6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is dropped before the layout is set.
		getOpacity();
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_bpkbil6);
	}

	public static boolean checkReady(long time, int count, float weight) {
		return true;
	}

	public static float getOpacity() {
		return 0.38318598f;
	}

	public static long computeToken(double value, boolean flag) {
		return -6120872974110469977l;
	}

}
