/*
 * An activity that calls tallyUnits before inflating its layout; all three static helpers return
 * constants.
 */
package junk3.txcrt1.muhmyvd8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Iqclmrrc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tallyUnits(0.45998526F, 3321668469849755625L);

		setContentView(R.layout.junk3_txcrt1_muhmyvd8_activity_iqclmrrc7);
	}

	public static float readScale() {
		return 0.6074275F;
	}

	/**
	 * Yields true for every left, whether negative, zero or positive.
	 */
	public static boolean checkFlagIndex(int left) {
		return true;
	}

	public static int tallyUnits(float unitsFirst, long volume) {
		return -2124478560;
	}

}
