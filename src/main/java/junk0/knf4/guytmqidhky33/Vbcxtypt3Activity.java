/*
 * Activity that inflates its layout, then calls weightOf, whose result is a fixed double whatever
 * the flag and key.
 */
package junk0.knf4.guytmqidhky33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vbcxtypt3Activity extends Activity {

	public static double weightOf(boolean value, String key) {
		return 0.9198729315001931;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_knf4_guytmqidhky33_activity_vbcxtypt3);

		weightOf(true,"ggxwfi");
	}
}
