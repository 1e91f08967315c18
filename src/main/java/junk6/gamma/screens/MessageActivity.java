/*
 * Shows one layout screen. Its static helpers return fixed values, except logValue, whose body is
 * empty, and onCreate calls buildMessage with constant arguments and discards the string before
 * inflating the layout.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class MessageActivity extends Activity {

	public static double readLevel() {
		return 0.5391759358423158;
	}

	public static boolean isReachable(float factor) {
		return false;
	}

	public static String buildMessage(float factor, double amount, String text, int count) {
		return "qrrwqrqc";
	}

	public static String readTitle() {
		return "mpwocj";
	}

	public static void logValue(double amount) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(0.20555526f, 0.4882542347720701, "wkbwocboja", -762422389);
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_coifn3);
	}
}
