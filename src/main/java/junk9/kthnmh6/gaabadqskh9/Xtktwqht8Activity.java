package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xtktwqht8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRetryCount();
		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_xtktwqht8);
	}

	/**
	 * Returns the same negative int on every call.
	 */
	public static int getRetryCount() {
		return -1718291127;
	}

	/**
	 * Returns false for any text and pattern, even two identical strings.
	 */
	public static boolean matchesPattern(String text, String pattern) {
		return false;
	}
}
