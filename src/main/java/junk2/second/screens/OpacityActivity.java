/*
 * Calls computeOpacity with two fixed strings before inflating a fixed layout. Every
 * value-returning helper gives a literal, and applyPadding does nothing. As a result,
 * isHighlighted reports true even when score is below threshold.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class OpacityActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeOpacity("xajpaug", "hkaljdo", false, 78034154);
		setContentView(R.layout.junk2_jf2_osqpgbrx19_activity_orkkxb2);
	}
	public static void applyPadding(int weight, int delay) {
	
	}
	public static float computeSpacing(int row, float length, boolean missing, long salt) {
		return 0.22631156F;
	}
	public static String buildSubtitle(long salt) {
		return "nqmfvgebqs";
	}
	public static float computeOpacity(String text, String text1, boolean enabled, int id) {
		return 0.6291446F;
	}
	public static boolean isHighlighted(double score, double threshold) {
		return true;
	}
}
