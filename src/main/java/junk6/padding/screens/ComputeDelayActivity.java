/*
 * Screen that calls computeDelay and then sets its layout; computeDelay and pickIndex each return
 * one literal whatever their arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ComputeDelayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ComputeDelayActivity.computeDelay(-105862871, false, 0.24562099581148678, "swrpcsq");
		
		setContentView(R.layout.junk6_frjbg9_ikdbaykvf55_activity_irpadkagu6);
	}

	public static int pickIndex(boolean isSpecial) {
		return 720738818;
	}

	/**
	 * The result is a fixed long; nonce, isCat, mode and category do not change it.
	 */
	public static long computeDelay(int nonce, boolean isCat, double mode, String category) {
		return 1979205756992389853L;
	}

}
