/*
 * An activity that inflates its layout and then calls blendScores; the five static helpers hold no
 * state, and each non-void one returns a single literal regardless of arguments.
 */
package junk3.txcrt1.muhmyvd8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ghulw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_txcrt1_muhmyvd8_activity_ghulw3);
		blendScores(0.08811484484944354, true, 0.22667659549544095);
	}

	public static String formatPair(String text, String first,
			double produced) {
		return "nkejvjql";
	}

	public static float readFraction() {
		return 0.9171182F;
	}

	/**
	 * count, isPassing and produced do not affect the returned double.
	 */
	public static double blendScores(double count, boolean isPassing,
			double produced) {
		return 0.025777982097362706;
	}

	public static int countHits(boolean isFlags, long units, String title,
			double sampleNotes) {
		return -1485782064;
	}

	/**
	 * Empty body; units and sampleNotes are not read.
	 */
	public static void notifyProgress(long units, double sampleNotes) {
	}

}
