/*
 * Inflates a layout and then calls computeWeight. Every static helper returns a constant, so
 * argument values never change the results.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qrnkhis12Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_qrnkhis12);
		// Comes after setContentView rather than before it, but its result is dropped, so the
		// order has no visible effect.
		computeWeight(1105950512, 0.5962379f);
	}

	public static float measureGain(String text, float weight, int count) {
		return 0.13484329f;
	}

	public static long sampleTime(float weight, double value, long time, boolean flag) {
		return 4669089659927083579l;
	}

	public static double computeWeight(int count, float weight) {
		return 0.5441413981984695d;
	}

}
