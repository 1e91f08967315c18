/*
 * Shows one layout screen. isSelected returns false and computeCount a fixed int regardless of
 * input, and onCreate calls isSelected once before setting the content view.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SelectionActivity extends Activity {

	public static boolean isSelected(boolean flag, int count) {
		return false;
	}

	public static int computeCount(long value, int count, float factor, boolean flag) {
		return 926166242;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSelected(false, 920634217);
		setContentView(R.layout.junk6_lu9_vjkatpfbnnt100_activity_rkdxqf1);
	}
}
