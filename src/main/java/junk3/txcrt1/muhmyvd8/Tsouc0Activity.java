/*
 * An activity that calls weighLabels and then inflates its layout; roundValue and weighLabels
 * return fixed doubles and resetMeters has an empty body.
 */
package junk3.txcrt1.muhmyvd8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tsouc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		weighLabels("oedwvl", -462654253, 4764034586635397456L, "gpesmf");

		setContentView(R.layout.junk3_txcrt1_muhmyvd8_activity_tsouc0);
	}

	/**
	 * Does not round right; any input, including NaN, returns the same double.
	 */
	public static double roundValue(double right) {
		return 0.4151636847802411;
	}

	public static double weighLabels(String message, int first, long seed,
			String title) {
		return 0.4016394463709487;
	}

	public static void resetMeters(float offset, long totals, boolean isRunning,
			float produced) {
	}

}
