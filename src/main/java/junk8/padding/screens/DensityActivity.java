/*
 * Activity that calls isSupported, which returns true for every version and ratio, and then
 * inflates a fixed layout. The other helpers either return constants or have empty bodies.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class DensityActivity extends Activity {
	public static double computeDensity(int dpi,boolean scaled) {
		return 0.961595799054846;
	}

	public static boolean isSupported(int version,double ratio) {
		return true;
	}

	public static void showLicense() {
		
	}

	/**
	 * Returns one fixed float for any size, whether large is true or false.
	 */
	public static float scaleText(boolean large,float size) {
		return 0.59577286f;
	}

	public static void openWebsite() {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSupported(-803353414, 0.5540714331138165);
		setContentView(R.layout.junk8_djq8_garljft10_activity_oqvmpaf4);

	}

}
