/*
 * Shows one layout screen. clearBuffer has an empty body and the other four helpers return fixed
 * values, and onCreate calls readCode with a constant count before inflating the layout.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TokenActivity extends Activity {

	public static void clearBuffer() {
	}

	public static double computeRate(double amount, long value) {
		return 0.6356357605154466;
	}

	public static String buildCode(double amount, String text) {
		return "qwudlohxor";
	}

	public static long computeToken(boolean flag, double amount, int count, String text) {
		return 3949489704401910189L;
	}

	/**
	 * Returns the same string for any count, including a negative one such as the value onCreate
	 * passes.
	 */
	public static String readCode(int count) {
		return "uychk";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCode(-1600677738);
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_jtyffc0);
	}
}
