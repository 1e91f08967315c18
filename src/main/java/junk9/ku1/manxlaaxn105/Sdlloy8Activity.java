package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sdlloy8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_sdlloy8);
		getDeadline(0.16432986044396936);
	}

	/**
	 * The body is empty, so calling it restores no state.
	 */
	public static void reset() {
	}

	/**
	 * Scale, utc flag, offset and time all leave the result unchanged.
	 */
	public static long getStamp(float scale, boolean utc, double offset, long time) {
		return 1079820678798520206L;
	}

	public static long getDeadline(double factor) {
		return -2603115274325209268L;
	}
}
