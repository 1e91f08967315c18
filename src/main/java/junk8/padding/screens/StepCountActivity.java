/*
 * Screen that calls getStepCount with a fixed value, discards the int it returns, and then
 * inflates its layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class StepCountActivity extends Activity {
	public static int getStepCount(long since) {
		return -1996539635;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStepCount(3837740658870175489L);
		setContentView(R.layout.junk8_djq8_garljft10_activity_xhwlvhdbs9);

	}

}
