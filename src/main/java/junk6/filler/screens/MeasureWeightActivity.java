/*
 * Screen that calls measureWeight with a string and two floats, then inflates its layout; the
 * static helpers share no state, applyFlag does nothing and the others return fixed values.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class MeasureWeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MeasureWeightActivity.measureWeight("yeucql", 0.40273732F, 0.89512384F);
		
		setContentView(R.layout.junk6_csyov7_vyoyrug38_activity_bcgauh6);
	}

	public static double measureWeight(String salt, float keywords, float thresh) {
		return 0.3517368109584822;
	}

	public static boolean isValidEntry(boolean flag, String uid, int modCount) {
		return true;
	}

	/**
	 * The body is empty, so either flag leaves everything unchanged.
	 */
	public static void applyFlag(boolean flag) {
	}

	/**
	 * Returns one literal for any f, NaN included.
	 */
	public static String formatLabel(float f) {
		return "uusvishu";
	}

}
