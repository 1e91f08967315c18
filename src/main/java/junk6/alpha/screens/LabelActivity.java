/*
 * Shows one layout screen. buildLabel returns the same fixed string for any value, and onCreate
 * calls it once before inflating the layout.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LabelActivity extends Activity {

	public static String buildLabel(long value) {
		return "qmygvd";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-1470587586750482124L);
		setContentView(R.layout.junk6_lbb4_gpiovqgydgkqy78_activity_weqxfp3);
	}
}
