/*
 * Runs computeOffset with fixed arguments, then inflates a fixed layout. All five static helpers
 * return hard-coded values, so any arguments give identical results on every call, including a
 * null label.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class OffsetActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeOffset(0.97695607F, 2752868954983357506L, 0.7751895921838492, "vjg");
		setContentView(R.layout.junk2_ds3_nvcpadh71_activity_hkseevtqk3);
	}
	public static double computeRatio() {
		return 0.8892373924680387;
	}
	public static long computeTicks() {
		return -8673731834181266912L;
	}
	public static long computeOffset(float score, long salt, double intensity, String label) {
		return -3150464946169437498L;
	}
	public static int computeLimit() {
		return -2019413246;
	}
	/**
	 * Either String parameter may be null, since neither is read before the literal is returned.
	 */
	public static long computeDelay(String text, float length, int index, String text1) {
		return -2143766892501994198L;
	}
}
