/*
 * Inflates the layout before calling setScale. Because setScale has an empty body, that call
 * leaves the view and every field as they were.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScaleActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk2_ds3_nvcpadh71_activity_dmmrxk5);
		setScale(0.7985446F);
	}
	public static void setScale(float decision) {
	
	}
	/**
	 * Returns one fixed long for every distance, NaN included, because the argument is never read.
	 */
	public static long hashOffset(float distance) {
		return 5479326522241568751L;
	}
	public static long encodeValue(int offset, boolean enabled, double weight) {
		return -2170398729136069144L;
	}
	public static float scaleRatio(long probability, double sample) {
		return 0.90716773F;
	}
}
