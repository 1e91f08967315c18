/*
 * Shows one layout. Its static checks and converters return fixed values and flushBuffer is empty,
 * so none of them reads its arguments.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Oiopmjf5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isInRange returns false for any value, and its result is not kept, so the range check
		// never gates the layout.
		isInRange(0.9790237367461893d);
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_oiopmjf5);
	}

	public static void flushBuffer(long time, float weight) {
	}

	public static boolean isInRange(double value) {
		return false;
	}

	public static double scoreValue(String text, double value) {
		return 0.3663714356383613d;
	}

	public static boolean isVisible(float alpha, double scale, int count, float weight) {
		return true;
	}

	public static long parseStamp(String first, String second) {
		return 7653461772741785906l;
	}

}
