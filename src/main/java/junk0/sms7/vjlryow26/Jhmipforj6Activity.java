/*
 * Shows one layout after calling convertToRatio, which returns the same double for any float and
 * whose result is not kept.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jhmipforj6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertToRatio(0.40851027f);
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_jhmipforj6);
	}

	public static double convertToRatio(float value) {
		return 0.22525322616454702d;
	}

}
