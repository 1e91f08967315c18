/*
 * Inflates one layout after calling scaleByIndex. The double helpers return fixed values, and
 * pushSample and updateState have empty bodies, so no sample or state is kept.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fnlyfhs11Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleByIndex(1198922007, 0.09424346279607843d);
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_fnlyfhs11);
	}

	public static double scaleByIndex(int index, double value) {
		return 0.46673930326235447d;
	}

	public static void pushSample(float sample, long time) {
	}

	/**
	 * Returns the same double for any input, even NaN or an infinity.
	 */
	public static double normalize(double value) {
		return 0.2371385575376913d;
	}

	public static double sampleRatio(boolean flag, float weight, double value) {
		return 0.9651497122472686d;
	}

	public static void updateState(int state, boolean flag, float weight, long time) {
	}

}
