/*
 * Inflates a fixed layout, then calls computeFraction and keeps none of its float. The four
 * helpers return literals, so computeToken and computeYield give identical values for any label,
 * even null, and isSettled is false for any salt and tick.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TokenActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk2_jf2_osqpgbrx19_activity_hwpqpxfve3);
		computeFraction(0.6738806602283737, 2695147819435203531L, "lcsaaj");
	}
	public static long computeToken(String label, double chance, long seed) {
		return 2565189617056828296L;
	}
	public static double computeYield(int index, String label, long nonce) {
		return 0.8214695088400621;
	}
	public static float computeFraction(double threshold, long nonce, String label) {
		return 0.062889874F;
	}
	public static boolean isSettled(long salt, long tick) {
		return false;
	}
}
