/*
 * Activity that calls a static fee helper with constant arguments before inflating its layout. The
 * helper returns a fixed negative int.
 */
package junk7.wmxwid4.mwydyviogqag64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Eijpwsyy7Activity extends Activity {

	public static int computeFee(double value, String text) {
		return -1928805541;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFee(0.3035522906905068, "thwq");
		setContentView(R.layout.junk7_wmxwid4_mwydyviogqag64_activity_eijpwsyy7);
	}
}
