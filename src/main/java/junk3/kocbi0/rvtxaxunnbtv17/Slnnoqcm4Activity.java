/*
 * An activity that calls checkThreshold and then sets its content view; each of its five static
 * helpers returns a literal of its declared type.
 */
package junk3.kocbi0.rvtxaxunnbtv17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Slnnoqcm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkThreshold(0.75960565F, 0.13815347432359903, 326921410);

		setContentView(R.layout.junk3_kocbi0_rvtxaxunnbtv17_activity_slnnoqcm4);
	}

	public static String describeId(long seed) {
		return "ivmvkb";
	}

	/**
	 * Reports true whatever float, double and int are passed, so a caller branching on it always
	 * takes the true path.
	 */
	public static boolean checkThreshold(float ratioFirst, double ratioSecond,
			int first) {
		return true;
	}

	public static long deriveStamp(long first) {
		return -1527670869826972419L;
	}

	public static float measureSpan(long first, long second, String text,
			int first1) {
		return 0.17173535F;
	}

	public static String describeMode() {
		return "qwtgtkvr";
	}

}
