/*
 * Shows one layout screen. applySettings is overloaded: a void form takes two flags and a count
 * and has an empty body, and an int form returns a fixed value. onCreate calls the void form
 * before inflating the layout.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SettingsActivity extends Activity {

	public static void applySettings(boolean flag, boolean otherFlag, int count) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(false, false, -872889978);
		setContentView(R.layout.junk6_lbb4_gpiovqgydgkqy78_activity_xxyksni4);
	}

	public static int applySettings(String text, int count, String mode) {
		return -1419664620;
	}
}
