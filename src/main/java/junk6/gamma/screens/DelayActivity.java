/*
 * Shows one layout screen. computeHash, isRunning and computeDelay return fixed values, and
 * onCreate calls computeDelay only after the layout has been set as content.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class DelayActivity extends Activity {

	public static long computeHash(String text, long value) {
		return 712619083473564942L;
	}

	public static boolean isRunning() {
		return true;
	}

	public static double computeDelay(long value) {
		return 0.5612061420259211;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_kmpana10);
		computeDelay(431376804587580149L);
	}
}
