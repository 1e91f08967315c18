/*
 * Screen that calls the four-argument mixLevel overload and then sets its layout; no static helper
 * reads its arguments or any shared field, so each returns a fixed value.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class MixLevelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MixLevelActivity.mixLevel(0.19841379F, 0.8042998F, false, 0.26964125718862375);
		
		setContentView(R.layout.junk6_csyov7_vyoyrug38_activity_qkdclght7);
	}

	/**
	 * onCreate reaches this overload because its arguments are float, float, boolean, double; it
	 * returns a different constant from the String overload below.
	 */
	public static float mixLevel(float x1, float x2, boolean flag, double t) {
		return 0.34688294F;
	}

	public static boolean matchesPattern(String prefix, int index, int modCount) {
		return true;
	}

	/**
	 * Answers true for every nonce, urgent, fillRatio and offset.
	 */
	public static boolean shouldRetry(int nonce, boolean urgent, float fillRatio, int offset) {
		return true;
	}

	public static boolean isWithinLimit(double fillRatio, float keywords) {
		return true;
	}

	public static float toRatio(double value) {
		return 0.9812902f;
	}

	public static boolean checkFlag(boolean first, String text, boolean second) {
		return false;
	}

	public static long currentTicks() {
		return -5502185267251671743L;
	}

	/**
	 * Java selects this overload only for a call shaped String, float, String.
	 */
	public static float mixLevel(String first, float level, String second) {
		return 0.7665733f;
	}
}
