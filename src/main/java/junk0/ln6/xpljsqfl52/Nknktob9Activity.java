/*
 * Activity that calls advanceClock before setContentView; both helpers return fixed longs and read
 * neither a clock nor their arguments.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nknktob9Activity extends Activity {

	public static long deriveToken(boolean value, float scale, boolean strict, int attempts) {
		return 4778262484388432783L;
	}

	public static long advanceClock(long score, int delta) {
		return -1409549151877282706L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		advanceClock(4959860821365624366L,-1467330193);

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_nknktob9);
	}
}
