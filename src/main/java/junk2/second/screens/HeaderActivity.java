/*
 * Calls buildHeader before inflating a fixed layout, but the string it returns is never placed in
 * any view. Each helper returns a literal, so header and footer text are the same on every call.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class HeaderActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		buildHeader(866047674);
		setContentView(R.layout.junk2_jf2_osqpgbrx19_activity_xkwilghb1);
	}
	public static String buildHeader(int position) {
		return "nonvrlsc";
	}
	public static float computeShadow(String text, long tick, long salt, long epoch) {
		return 0.85213923F;
	}
	public static double computeAngle() {
		return 0.281779671160615;
	}
	public static String buildFooter() {
		return "rcpfb";
	}
	public static double computeTilt(long cursor, boolean enabled) {
		return 0.9834502638716398;
	}
}
