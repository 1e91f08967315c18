/*
 * Activity that calls computeOpacity before inflating its layout and discards the float it
 * returns. All four static helpers return constants without reading their parameters.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class OpacityActivity extends Activity {
	public static float computeOpacity(boolean visible,double alpha,double blend) {
		return 0.92383075f;
	}

	/**
	 * The level argument has no effect: level 0, a negative level and a large level all yield the
	 * same float.
	 */
	public static float scaleFactor(int level) {
		return 0.7291146f;
	}

	public static int countRetries(double delay,String tag,boolean reset) {
		return 603431522;
	}

	public static String pickCaption(boolean shortForm,float width,float height) {
		return "klxucysp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These arguments change nothing, since computeOpacity returns its constant for any input.
		computeOpacity(true, 0.5436311051645248, 0.5409201497740278);
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_jsyefyk10);

	}

}
