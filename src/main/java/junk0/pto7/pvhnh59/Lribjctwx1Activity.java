/*
 * Presents a single layout. All four static helpers return constant literals regardless of their
 * arguments, and onCreate calls only lookupCode.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lribjctwx1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned long is not stored, so any code value gives the same screen.
		lookupCode(1586191125);
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_lribjctwx1);
	}

	public static double getRatio() {
		return 0.20466394632475204d;
	}

	public static float getThreshold() {
		return 0.0025444627f;
	}

	public static long generateSeed(boolean flag, float weight) {
		return -6655767323161146110l;
	}

	public static long lookupCode(int code) {
		return -8447917648471290536l;
	}

}
