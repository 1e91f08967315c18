package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ambwm11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_ambwm11);
		describeSource(0.18584561F, false, 835847473108219689L);
	}

	public static String describeSource(float quality, boolean local, long id) {
		return "gmq";
	}

	/**
	 * The body is empty, so nothing is logged whatever the flag, time or message.
	 */
	public static void logEvent(boolean important, long time, String message) {
	}

	/**
	 * Accepts every name, including null or empty, because the argument is never read.
	 */
	public static boolean isValidName(String name) {
		return true;
	}

	public static String labelFor(int index) {
		return "jjupeumri";
	}
}
