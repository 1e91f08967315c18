/*
 * An activity that calls estimateTotal and then sets its content view; of its five static helpers,
 * three return a literal and logNote and recordWeight have empty bodies.
 */
package junk3.txcrt1.muhmyvd8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Adopwf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		estimateTotal("qbvufikc", 0.9445204834744668, 0.9441068F,
				0.5809265213428717);

		setContentView(R.layout.junk3_txcrt1_muhmyvd8_activity_adopwf5);
	}

	public static double sampleRatio() {
		return 0.5703259032264484;
	}

	public static void logNote(String note) {
	}

	public static void recordWeight(String note, float volume) {
	}

	public static long readDuration() {
		return -1213125328213239078L;
	}

	/**
	 * note, sampleNotes, volume and totals are ignored, so the estimate is one fixed long.
	 */
	public static long estimateTotal(String note, double sampleNotes,
			float volume, double totals) {
		return -7776884034869983330L;
	}

}
