/*
 * Inflates a fixed layout, then calls computeScore and keeps no result. Every helper returns a
 * literal, so isVisible reports true for any id, volume and level, and computeBias gives the same
 * value even when text is null.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScoreActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk2_ds3_nvcpadh71_activity_mimxdy2);
		computeScore();
	}
	public static float computeScore() {
		return 0.26951706F;
	}
	public static double computeGain(boolean enabled, boolean locked) {
		return 0.0373250322171087;
	}
	public static double computeBias(boolean pinned, String text, double chance) {
		return 0.12577395899441846;
	}
	public static float computeMargin(long salt, double rate, float opacity, double gain) {
		return 0.40332174F;
	}
	public static boolean isVisible(int id, float volume, float level) {
		return true;
	}
}
