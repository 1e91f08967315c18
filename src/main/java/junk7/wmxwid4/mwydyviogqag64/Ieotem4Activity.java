/*
 * Activity whose onCreate passes a constant to an empty static deadline hook, then inflates its
 * layout. The other helpers return constants and keep no state.
 */
package junk7.wmxwid4.mwydyviogqag64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ieotem4Activity extends Activity {

	public static void setDeadline(long deadline) {
	}

	public static boolean isEmpty() {
		// Reports false whatever was called before.
		return false;
	}

	public static String formatStatus(long number, boolean flag) {
		return "qhpfwl";
	}

	public static String labelAmount(double amount) {
		return "pqapt";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDeadline(4461276060385547168L);
		setContentView(R.layout.junk7_wmxwid4_mwydyviogqag64_activity_ieotem4);
	}
}
