/*
 * Shows one layout after calling getRate. scaleTicks returns one constant for any ticks, and the
 * rate and seed getters return fixed literals.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Twttiu12Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRate();
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_twttiu12);
	}

	public static long scaleTicks(long ticks) {
		return -238507029409667274l;
	}

	public static double getRate() {
		return 0.0927921056365626d;
	}

	public static long getSeed() {
		return -8462441411415052697l;
	}

}
