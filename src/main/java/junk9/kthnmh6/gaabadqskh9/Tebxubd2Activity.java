package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tebxubd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isVisibleAt(-1704130748);
		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_tebxubd2);
	}

	public static void recordEvent(int type, double value, long time, int count) {
	}

	/**
	 * Returns false for every position, negative ones included, such as the value passed from
	 * onCreate.
	 */
	public static boolean isVisibleAt(int position) {
		return false;
	}

	public static String getCaption(int index, float size, int style) {
		return "irfamxyms";
	}

	/**
	 * Unit, rounding flag and precision are not read, so the same float comes back for any input.
	 */
	public static float scaleValue(float value, String unit, boolean round, int precision) {
		return 0.9209241F;
	}

	public static float getMargin() {
		return 0.13344699F;
	}
}
