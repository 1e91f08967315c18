package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Humlpiwbc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyFilter(-1250720465, "yqi", -2039337644);
		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_humlpiwbc3);
	}

	public static void applyFilter(int type, String name, int strength) {
	}

	/**
	 * Start time, pause flag and frame count do not affect the result.
	 */
	public static long computeDuration(long start, boolean paused, int frames) {
		return 7606182771108733755L;
	}
}
