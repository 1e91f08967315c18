/*
 * Shows one layout. onCreate calls parseCode with two strings and a code, but it returns a fixed
 * int, and the formatting helpers likewise return constant strings.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tqjvlwti8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseCode("oodkyidr", -1209345595, "pieapd");
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_tqjvlwti8);
	}

	public static String describeRange(double value, int low, int high) {
		return "xpfmcnny";
	}

	/**
	 * Returns true even when low exceeds high or value is NaN.
	 */
	public static boolean isWithin(long low, long high, double value) {
		return true;
	}

	public static String formatTime(long time) {
		return "rvsjtsa";
	}

	public static String tagFor(int index, boolean flag) {
		return "gwhikc";
	}

	public static int parseCode(String prefix, int code, String suffix) {
		return -1862281192;
	}

}
