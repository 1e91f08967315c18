/*
 * Activity whose onCreate runs an empty static clear hook before inflating its layout. The other
 * helpers return constants and touch no shared state.
 */
package junk7.nxgmnc6.rivkvddue49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Suamyq0Activity extends Activity {

	public static void clearState() {
	}

	public static boolean isReady() {
		return false;
	}

	public static double scoreValue(double value, float weight) {
		// Any value or weight gives this result.
		return 0.9748028976227623;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearState();
		setContentView(R.layout.junk7_nxgmnc6_rivkvddue49_activity_suamyq0);
	}
}
