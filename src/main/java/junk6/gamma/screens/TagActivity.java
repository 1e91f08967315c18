/*
 * Shows one layout screen. buildTag is overloaded, each form returning its own fixed string, and
 * onCreate inflates the layout before calling isSupported, whose true result is dropped.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TagActivity extends Activity {

	public static String buildTag(float factor, float otherFactor, long value, int count) {
		return "dismrbtar";
	}

	public static int computeLimitValue(long value, int count) {
		return -1711207392;
	}

	public static boolean isBlank() {
		return false;
	}

	public static boolean isSupported(boolean flag, boolean otherFlag, long value) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_tugirsaf7);
		isSupported(false, false, -8201500396185466524L);
	}

	/**
	 * Differs from the first buildTag only in parameter types, so a call resolves by its argument
	 * list to a different fixed string.
	 */
	public static String buildTag(int slot, long seed, String label, long stamp) {
		return "cama";
	}
}
