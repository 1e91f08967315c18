/*
 * Activity that sets its layout and then calls sizeRatio. Both boolean helpers always return true
 * whatever their flags, and durationOf and sizeRatio return fixed numbers, so every call yields
 * the same result.
 */
package junk6.xlbxtx8.duxlpa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lxkishm0Activity extends Activity {

	public static boolean isLocked(boolean flag, boolean locked) {
		return true;
	}

	public static boolean isVisible(boolean limit) {
		return true;
	}

	public static long durationOf(boolean limit, int target, double offset, float multiplier) {
		return 2165187578869900378L;
	}

	public static float sizeRatio() {
		return 0.19538337f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xlbxtx8_duxlpa87_activity_lxkishm0);

		sizeRatio();
	}
}
