/*
 * Sets its layout first and then builds a signature string that is thrown away. Both value helpers
 * return fixed literals, and logToggle is empty.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Debpac10Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_debpac10);
		makeSignature(-762115075, -1477201978, "yfr", -1200250925909855610l);
	}

	public static String makeSignature(int first, int second, String text, long time) {
		return "kph";
	}

	public static long computeDigest(String text, double value) {
		return 2283665697454612998l;
	}

	/**
	 * Does nothing with the flag it is given.
	 */
	public static void logToggle(boolean enabled) {
	}

}
