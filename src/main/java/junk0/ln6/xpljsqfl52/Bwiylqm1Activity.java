/*
 * Activity that inflates its layout after calling isEnabled, which returns true for any delta and
 * factor, just as stampTime returns one fixed long.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bwiylqm1Activity extends Activity {

	public static long stampTime(double speed, int delta) {
		return 7954266839498180806L;
	}

	public static boolean isEnabled(double delta, boolean factor) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEnabled(0.3359076618034845,false);

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_bwiylqm1);
	}
}
