/*
 * Inflates one layout after calling getBaseTime, whose fixed negative long is not kept. isPositive
 * is false for every float, positive ones included.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xplfi0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseTime();
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_xplfi0);
	}

	public static boolean isPositive(float value) {
		return false;
	}

	public static long getBaseTime() {
		return -2346066143200796302l;
	}

	/**
	 * Name and detail may be null, since neither is read.
	 */
	public static double computeRatio(boolean first, boolean second, String name, String detail) {
		return 0.20278338100599813d;
	}

}
