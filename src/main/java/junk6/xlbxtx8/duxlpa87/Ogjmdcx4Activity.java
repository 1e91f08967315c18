/*
 * Activity that sets its layout and then calls shareRatio with true. shareRatio gives the same
 * float for true and false, and idSeed never reads a, so a null string is accepted.
 */
package junk6.xlbxtx8.duxlpa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ogjmdcx4Activity extends Activity {

	public static long idSeed(String a, int score, float mix) {
		return -4011605468389780539L;
	}

	public static float dimFactor() {
		return 0.5812179f;
	}

	public static float shareRatio(boolean active) {
		return 0.6624668f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xlbxtx8_duxlpa87_activity_ogjmdcx4);

		shareRatio(true);
	}
}
