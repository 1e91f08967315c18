/*
 * An activity that calls scaleValue and then inflates its layout; the three static helpers keep no
 * state and do not read their parameters.
 */
package junk3.kocbi0.rvtxaxunnbtv17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lmwybpv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleValue(0.8935302382276786, 0.36896061132134617,
				3326381586523514754L, "lvjyuk");

		setContentView(R.layout.junk3_kocbi0_rvtxaxunnbtv17_activity_lmwybpv2);
	}

	public static long mixLongs(long first, long second) {
		return 7544860603528755608L;
	}

	/**
	 * Neither ratio nor the long or String feeds the result; any call yields the same double.
	 */
	public static double scaleValue(double ratio, double ratioSecond,
			long first, String second) {
		return 0.5752023641362977;
	}

	public static void showLabel(boolean isFlags, String text) {
	}

}
