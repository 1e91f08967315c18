/*
 * An activity that inflates its layout first and only then calls readRatio, the reverse of the
 * order the other activities in this package use.
 */
package junk3.kocbi0.rvtxaxunnbtv17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wdgnj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_kocbi0_rvtxaxunnbtv17_activity_wdgnj6);
		readRatio("ntmampqvcy");
	}

	public static int pickIndex(int first, boolean isScale,
			int phaseIndex) {
		return 580460364;
	}

	/**
	 * Returns a fixed float; text is never parsed.
	 */
	public static float readRatio(String text) {
		return 0.6714853F;
	}

	public static int countItems() {
		return 1460426988;
	}

}
