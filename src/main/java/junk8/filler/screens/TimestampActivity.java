/*
 * Screen that calls weightFor before inflating its layout and drops the double it returns. The
 * conversion and parsing helpers return constants, and flushQueue has an empty body.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TimestampActivity extends Activity {
	public static long toMillis(double seconds) {
		return -5888441461113780668L;
	}

	public static double weightFor(String key,int index) {
		return 0.8548449122713008;
	}

	/**
	 * Any text, including null or an empty string, yields the same long, because the parameter is
	 * never read.
	 */
	public static long parseTimestamp(String text) {
		return -4797433413889208771L;
	}

	public static void flushQueue(double timeout,boolean force,boolean notify) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightFor("fektl", -1921775418);
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_sfsphfxv4);

	}

}
