/*
 * Calls computeHeight and then inflates a fixed layout. computeHeight and computeFactor return
 * literals, and applyLayout has an empty body that changes nothing.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class HeightActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeHeight();
		setContentView(R.layout.junk2_jf2_osqpgbrx19_activity_bdaedmom7);
	}
	public static double computeFactor(String text) {
		return 0.8079692576940097;
	}
	public static void applyLayout(int level, float magnitude, double ratio, double seed) {
	
	}
	public static float computeHeight() {
		return 0.46556967F;
	}
}
