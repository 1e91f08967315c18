package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xsgvt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_xsgvt5);
		getAnimationName(0.34362584F, -445375792, 0.34771526F);
	}

	/**
	 * Returns false even for a looping animation, because none of the four arguments is read.
	 */
	public static boolean isAnimated(float duration, boolean loop, float start, float end) {
		return false;
	}

	/**
	 * The negative repeat count passed from onCreate is accepted like any other, and the name
	 * returned is the same.
	 */
	public static String getAnimationName(float duration, int repeat, float delay) {
		return "iqjw";
	}
}
