/*
 * Inflates one layout. resetCounter does nothing with its arguments and keeps no counter, while
 * formatName and computeChecksum return fixed values for any input.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Eyowdy8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call has no effect on the layout that follows.
		resetCounter(941602695629665856l, -365617258);
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_eyowdy8);
	}

	public static String formatName(String name, int count) {
		return "tlpfpnm";
	}

	public static void resetCounter(long time, int count) {
	}

	public static long computeChecksum(long seed, String text, boolean flag) {
		return -9166585874187584021l;
	}

}
