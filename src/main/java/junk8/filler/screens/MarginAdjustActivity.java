/*
 * Screen that calls adjustMargins, whose body is empty, and then inflates a fixed layout.
 * readProgress returns the same float for any input, and onCreate does not call it.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class MarginAdjustActivity extends Activity {
	public static float readProgress(boolean cached,double total,boolean rounded) {
		return 0.23126686f;
	}

	public static void adjustMargins(int left,int top,int right) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustMargins(-682894771,-396941056,269515962);
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_nbjkwkp6);

	}

}
