/*
 * Activity that shows one fixed layout; its static check returns false for every input, and
 * onCreate never calls it.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class EnabledCheckActivity extends Activity {
	public static boolean isEnabled(double length,float width,double axis,float ratio) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_cpdqesr11);

	}

}
