/*
 * An activity that calls gaugeLevel before inflating its layout; weighValue, sumSamples and
 * gaugeLevel each return a constant and keep no state.
 */
package junk3.kocbi0.rvtxaxunnbtv17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xtvhblwh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gaugeLevel(true, 0.46314943F);

		setContentView(R.layout.junk3_kocbi0_rvtxaxunnbtv17_activity_xtvhblwh3);
	}

	public static int weighValue(double level, float seed, boolean phaseIndex,
			long first) {
		return 1642922357;
	}

	/**
	 * The sum is not computed from the four arguments; the same negative long is returned for
	 * every call.
	 */
	public static long sumSamples(float ratioFirst, int first,
			double ratio, double ratioSecond) {
		return -2544025517574663056L;
	}

	public static int gaugeLevel(boolean isFlags, float count) {
		return -1386005150;
	}

}
