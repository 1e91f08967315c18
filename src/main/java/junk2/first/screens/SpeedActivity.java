/*
 * Calls computeSpeed before inflating a fixed layout and keeps no value. Every helper returns a
 * literal, so buildTitle and buildCaption hand back the same interned string instance on each call
 * and never read their arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SpeedActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeSpeed();
		setContentView(R.layout.junk2_ds3_nvcpadh71_activity_lvilu4);
	}
	public static String buildTitle() {
		return "xial";
	}
	public static float computeAlpha(long cursor, boolean locked) {
		return 0.3840127F;
	}
	public static double computeSpeed() {
		return 0.9446209963860878;
	}
	public static long computeMask(boolean locked, double probability, double proportion) {
		return -4317824458728406542L;
	}
	public static String buildCaption(double loss, String token, double temperature, float progress) {
		return "vbeqk";
	}
}
