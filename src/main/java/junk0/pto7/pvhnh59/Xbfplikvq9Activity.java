/*
 * Shows one layout, and onCreate calls only getScale. The four static helpers each return a fixed
 * literal, whatever text, number or flag they receive.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xbfplikvq9Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned scale is not applied to any view.
		getScale("ataofogoa");
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_xbfplikvq9);
	}

	public static long readOffset(String text, float weight) {
		return 8986832409803515089l;
	}

	public static String buildKey(double value, String text, long time, int count) {
		return "jxxiue";
	}

	public static float getScale(String text) {
		return 0.12296021f;
	}

	public static boolean isActive(long time, int count) {
		return false;
	}

}
