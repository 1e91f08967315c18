/*
 * Shows one layout screen. computeRadius and formatHeader return fixed values, and onCreate passes
 * a constant string to formatHeader before inflating the layout.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RadiusActivity extends Activity {

	public static double computeRadius(long value, int count) {
		return 0.9067393118010787;
	}

	public static String formatHeader(String text) {
		return "unr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatHeader("ows");
		setContentView(R.layout.junk6_lu9_vjkatpfbnnt100_activity_gheeryht3);
	}
}
