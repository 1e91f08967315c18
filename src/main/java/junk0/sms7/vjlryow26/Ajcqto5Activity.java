/*
 * Inflates a layout after calling getCount, which returns a fixed negative int. mixSeeds returns
 * one constant for any pair of seeds.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ajcqto5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount();
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_ajcqto5);
	}

	public static int getCount() {
		return -385100376;
	}

	public static long mixSeeds(long first, long second) {
		return -3685778144958069308l;
	}

}
