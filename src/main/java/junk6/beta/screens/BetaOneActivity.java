/*
 * Shows one layout screen. onCreate calls computeDuration, which returns the same long for any
 * amount and factor, then sets the content view.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class BetaOneActivity extends Activity {

	public static long computeDuration(double amount, float factor) {
		return 8631893222208764946L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDuration(0.8507745238802051, 0.20078355f);
		setContentView(R.layout.junk6_lu9_vjkatpfbnnt100_activity_bvqwvvbih2);
	}
}
