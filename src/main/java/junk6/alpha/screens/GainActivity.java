/*
 * Shows a single layout screen. onCreate calls readGain, discards its fixed float result, then
 * inflates the layout as the content view.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class GainActivity extends Activity {

	public static float readGain() {
		return 0.8992015f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readGain();
		setContentView(R.layout.junk6_lbb4_gpiovqgydgkqy78_activity_nhonwyqq5);
	}
}
