/*
 * Screen that calls countMatches before inflating its layout; logEvent does nothing and the other
 * static helpers return fixed values, with no field shared between them.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CountMatchesActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		CountMatchesActivity.countMatches(true, "fsctl", "uglmkpgqd");
		
		setContentView(R.layout.junk6_csyov7_vyoyrug38_activity_hdlbk8);
	}

	/**
	 * The result is the same whether backgroundPixel is true or false.
	 */
	public static double getOpacity(boolean backgroundPixel) {
		return 0.8709444598812472;
	}

	public static int countMatches(boolean state, String color, String prefix) {
		return 1881321924;
	}

	/**
	 * Returns false for every fillRatio and offset, zero and negative values included.
	 */
	public static boolean isInRange(float fillRatio, int offset) {
		return false;
	}

	public static void logEvent(String note, String colorId, boolean isFilled, double brightness) {
	}

	public static double estimateCost(String tag, boolean isBackground) {
		return 0.9268656774440636;
	}

}
