/*
 * Screen that calls describeMode before setContentView; the five static helpers return constants,
 * and isEnabled and isReady give opposite fixed answers, false and true, with nothing linking
 * them.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class DescribeModeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		DescribeModeActivity.describeMode();
		
		setContentView(R.layout.junk6_csyov7_vyoyrug38_activity_mmlnvt2);
	}

	/**
	 * Returns true for any pair, null strings included, since no argument is read.
	 */
	public static boolean checkPair(int category, int keywords, String cond, String text) {
		return true;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static String describeMode() {
		return "bwdfm";
	}

	public static boolean isReady() {
		return true;
	}

	public static double computeScore(long nonce, long index, double gray, boolean isColor) {
		return 0.9191074762956369;
	}

}
