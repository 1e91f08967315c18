/*
 * An activity that calls applyDelta, an empty method, then inflates its layout; the other three
 * helpers return fixed numbers.
 */
package junk3.txcrt1.muhmyvd8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ramwqaoob4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyDelta(0.6140511F, true, 0.787060295357838);

		setContentView(R.layout.junk3_txcrt1_muhmyvd8_activity_ramwqaoob4);
	}

	public static long readOffset() {
		return -768394582321017920L;
	}

	/**
	 * seconds is not converted; every input maps to the same long stamp.
	 */
	public static long toStamp(double seconds) {
		return 4557253225063480620L;
	}

	public static int countRounds() {
		return -556619457;
	}

	public static void applyDelta(float delta, boolean enabled, double level) {
	}

}
