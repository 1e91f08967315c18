/*
 * Screen that calls formatDuration and then inflates a fixed layout, ignoring the string it gets
 * back. Every static method returns a constant and none reads its arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScoreSummaryActivity extends Activity {
	public static int calculateScore(int points,double weight,boolean bonus) {
		return -550350778;
	}

	public static String buildSummary(boolean detailed,float score,int count) {
		return "gsbak";
	}

	public static int getMaxRetries() {
		return 2123669259;
	}

	public static String formatDuration(long millis) {
		return "tucsai";
	}

	/**
	 * Returns false for every age, including negative, NaN and infinite values.
	 */
	public static boolean isExpired(double age) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatDuration(2393507715217790484L);
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_ilffsk3);

	}

}
