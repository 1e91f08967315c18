/*
 * Screen that calls the empty static reset before setContentView, so nothing is cleared before the
 * layout appears; scaleFactor returns one double for both isLarge values.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ResetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ResetActivity.reset();
		
		setContentView(R.layout.junk6_csyov7_vyoyrug38_activity_axygwsoi5);
	}

	public static double scaleFactor(boolean isLarge) {
		return 0.8657669108855766;
	}

	public static void reset() {
	}

}
