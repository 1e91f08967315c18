/*
 * Screen whose onCreate only inflates a fixed layout and calls none of the static helpers. Each
 * helper returns a constant, and resetState has an empty body.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class WeightAverageActivity extends Activity {
	public static void resetState(boolean clear,double value,boolean notify) {
		
	}

	public static int selectIndex(boolean forward,int start,long seed,boolean wrap) {
		return 706815621;
	}

	public static long estimateBytes(double size) {
		return 4134773037374930864L;
	}

	/**
	 * A count of zero raises no division error, since nothing is computed from total, count or
	 * offset.
	 */
	public static double averageWeight(long total,int count,long offset) {
		return 0.654852694995739;
	}

	public static boolean isNearby(double distance) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_jacigyeq7);

	}

}
