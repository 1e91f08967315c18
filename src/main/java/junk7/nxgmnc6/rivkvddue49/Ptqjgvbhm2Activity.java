/*
 * Activity whose onCreate calls a static message builder with constant arguments before inflating
 * its layout. Every helper returns a constant and reads no parameter, so no state is shared.
 */
package junk7.nxgmnc6.rivkvddue49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ptqjgvbhm2Activity extends Activity {

	public static int countItems(boolean flag, double value) {
		return 48304782;
	}

	public static String buildMessage(String text, int law, float first, float second) {
		return "jdpcvppw";
	}

	public static boolean isValidRange(int count, boolean flag, double value) {
		// Returns true for any count, flag or value, even zero or negative.
		return true;
	}

	public static int pickIndex(int count, boolean flag) {
		return 924758929;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage("cywfaw", 2006339117, 0.55248755F, 0.18047023F);
		setContentView(R.layout.junk7_nxgmnc6_rivkvddue49_activity_ptqjgvbhm2);
	}
}
