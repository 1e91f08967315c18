/*
 * Activity that sets its layout in onCreate and then calls offsetFor, which ignores its seed,
 * factor and base and always returns the same negative int.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Idibvuyh2Activity extends Activity {

	public static int offsetFor(long seed, double factor, int base) {
		return -1334307552;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_idibvuyh2);

		offsetFor(-1600747531775825217L, 0.43620330339045366, -56373171);
	}
}
