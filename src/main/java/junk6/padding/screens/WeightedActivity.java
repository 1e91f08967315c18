/*
 * Screen that calls weighted with a long, a float, an int and a string, then sets its layout; its
 * five static helpers return literals and share no state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class WeightedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		WeightedActivity.weighted(-8760979056685597961L, 0.41667742F, -1905533854, "fiq");
		
		setContentView(R.layout.junk6_frjbg9_ikdbaykvf55_activity_eavxvgfp0);
	}

	public static String labelFor(long time) {
		return "yayly";
	}

	public static double scoreOf(boolean flag, String offset, float code) {
		return 0.9009985337976256;
	}

	public static double weighted(long brightness, float g, int time, String hash) {
		return 0.8952066441504475;
	}

	/**
	 * Returns false for every hash, null included, since hash is never read.
	 */
	public static boolean isBlank(String hash) {
		return false;
	}

	public static String formatTime(long delta) {
		return "msfejb";
	}

}
