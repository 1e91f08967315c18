/*
 * Calls computeStamp with fixed arguments before inflating a fixed layout. computeIndex,
 * computeStamp and computeLevel return literals, so position, intensity, probability and length
 * have no effect on their results.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class StampActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeStamp(false, 0.3089614676245972);
		setContentView(R.layout.junk2_ds3_nvcpadh71_activity_hudina6);
	}
	public static int computeIndex(int position, double intensity) {
		return 2140667210;
	}
	public static long computeStamp(boolean active, double probability) {
		return -3292141771838838078L;
	}
	public static int computeLevel(float length) {
		return 115559710;
	}
}
