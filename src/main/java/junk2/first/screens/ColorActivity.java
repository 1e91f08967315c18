/*
 * Inflates a single fixed layout after calling computeColor, which returns the same int for every
 * seed, so the call leaves the screen unchanged.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ColorActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeColor(0.7787054F);
		setContentView(R.layout.junk2_ds3_nvcpadh71_activity_houprk8);
	}
	public static int computeColor(float seed) {
		return -1377224239;
	}
}
