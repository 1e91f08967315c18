/*
 * Activity that inflates its layout, then calls lookupCode with a weight and a key; lookupCode and
 * totalCount return fixed longs, and showMessage does nothing.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jqcmeadp11Activity extends Activity {

	public static long lookupCode(double weight, String key) {
		return 2914480350607375241L;
	}

	public static void showMessage(String input) {
	}

	public static long totalCount() {
		return -7313223817417817069L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_jqcmeadp11);

		lookupCode(0.9974841919540189,"rfv");
	}
}
