/*
 * Calls computeRate with fixed arguments before inflating one fixed layout. isExpired returns true
 * for any ratio, and computeRate returns the same double for all inputs.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RateActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeRate(-2197034673070626573L, 0.2512204715593177, -953138204, 0.2625473F);
		setContentView(R.layout.junk2_jf2_osqpgbrx19_activity_bnakrl4);
	}
	public static boolean isExpired(double ratio) {
		return true;
	}
	public static double computeRate(long seed, double chance, int level, float length) {
		return 0.7045854621552401;
	}
}
