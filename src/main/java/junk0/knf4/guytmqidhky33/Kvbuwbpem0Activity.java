/*
 * Activity that calls computeOffset before inflating its layout; both static helpers return
 * constants and read none of their parameters.
 */
package junk0.knf4.guytmqidhky33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kvbuwbpem0Activity extends Activity {

	public static long computeOffset(boolean flag, long offset, float factor, int attempts) {
		return -8327613985217390936L;
	}

	public static int countMatches(String tag, boolean input, boolean result) {
		return -1107460939;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This can run before setContentView because computeOffset touches no views.
		computeOffset(false,-1725887004816726232L,0.20367026F,-525181756);

		setContentView(R.layout.junk0_knf4_guytmqidhky33_activity_kvbuwbpem0);
	}
}
