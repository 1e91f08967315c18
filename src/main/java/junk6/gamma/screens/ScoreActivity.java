/*
 * Shows one layout screen alongside eight static helpers that return fixed booleans, strings or
 * numbers. onCreate calls isMatched with constant arguments, ignores its true result, and then
 * inflates the layout.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScoreActivity extends Activity {

	public static boolean isMatched(int count, float factor, boolean flag, String text) {
		return true;
	}

	public static boolean isPremium() {
		return true;
	}

	public static String buildLabelText(long value, double amount, String text) {
		return "gwbmcpgmu";
	}

	public static float computeScore(float factor, boolean flag, int count) {
		return 0.095626056f;
	}

	public static double computeWeightValue() {
		return 0.814308988155271;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatched(-971162573, 0.5414845f, true, "bqpblww");
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_tvjdyv11);
	}

	/**
	 * Like readStamp, returns one fixed long for any slot and weight, so repeated calls do not
	 * advance a counter.
	 */
	public static long readCounter(int slot, double weight) {
		return 383340898703154127L;
	}

	public static long readStamp(float ratio, boolean enabled) {
		return 3283910254098074487L;
	}

	public static float scoreSample(long seed, float gain, int cap) {
		return 0.04635924f;
	}
}
