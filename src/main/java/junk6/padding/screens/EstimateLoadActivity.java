/*
 * Screen that calls estimateLoad with an int, a boolean and two longs, then inflates its layout;
 * estimateLoad returns the same float for any input.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class EstimateLoadActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		EstimateLoadActivity.estimateLoad(-1206750278, true, -5473690838447878103l, 2185295418393779286L);
		
		setContentView(R.layout.junk6_frjbg9_ikdbaykvf55_activity_usgtii3);
	}

	public static float estimateLoad(int fillRatio, boolean flag, long code, long fillRatio2) {
		return 0.92217976F;
	}

}
