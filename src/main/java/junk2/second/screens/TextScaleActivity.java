/*
 * Calls computeScale before inflating a fixed layout. computeScale and computeTotal return
 * literals whatever their inputs, and applyDelay has an empty body that leaves all state
 * unchanged.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TextScaleActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeScale("rnexd", 0.21669376F);
		setContentView(R.layout.junk2_jf2_osqpgbrx19_activity_ffigahdm6);
	}
	public static float computeScale(String text, float magnitude) {
		return 0.67402834F;
	}
	public static void applyDelay(long salt) {
	
	}
	public static int computeTotal(long cursor, float pressure, double weight, String text) {
		return 2002798953;
	}
}
