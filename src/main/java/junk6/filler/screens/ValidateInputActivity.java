/*
 * Screen that calls validateInput and then sets its layout; the three static helpers each return a
 * fixed value and share no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ValidateInputActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ValidateInputActivity.validateInput(0.6153203447807026, "nrdqudhk", -729202323, 1032913277);
		
		setContentView(R.layout.junk6_csyov7_vyoyrug38_activity_rhctbbyvo9);
	}

	public static double toRatio(long major) {
		return 0.9881356956617865;
	}

	/**
	 * Returns false for every combination of fillRatio, suffix, keywords and prefix.
	 */
	public static boolean validateInput(double fillRatio, String suffix, int keywords, int prefix) {
		return false;
	}

	public static float weightOf(String prefix, double mean) {
		return 0.8676922F;
	}

}
