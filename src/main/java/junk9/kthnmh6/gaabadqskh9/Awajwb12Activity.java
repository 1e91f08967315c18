/*
 * Activity that inflates one layout on creation after calling a constant-returning static helper.
 */
package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Awajwb12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRatio(5780488690952011474L);
		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_awajwb12);
	}

	/**
	 * Returns one fixed value for every seed, because the argument is never read.
	 */
	public static double getRatio(long seed) {
		return 0.2377500825382397;
	}
}
