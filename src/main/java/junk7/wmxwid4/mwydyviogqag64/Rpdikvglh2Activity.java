/*
 * Activity whose onCreate calls a static greeting builder with constant strings before inflating
 * its layout. Every helper either returns one constant or has an empty body, and none reads its
 * arguments.
 */
package junk7.wmxwid4.mwydyviogqag64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rpdikvglh2Activity extends Activity {

	public static long getRetryDelay(boolean flag) {
		// Negative for both flag values.
		return -5613612412801119396L;
	}

	public static void logSample(float sample) {
	}

	public static String buildGreeting(String firstText, boolean flag, String secondText) {
		return "ajla";
	}

	public static int countRetries(long number, double value) {
		return 280064596;
	}

	public static int hashBucket(float amount, String text, int count) {
		return 100102536;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildGreeting("adtjdpr", false, "ntldrfqhf");
		setContentView(R.layout.junk7_wmxwid4_mwydyviogqag64_activity_rpdikvglh2);
	}
}
