/*
 * Activity that calls bucketCount, which returns one fixed positive int, and then inflates its
 * layout.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Msapridv10Activity extends Activity {

	public static int bucketCount() {
		return 1616598469;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bucketCount();

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_msapridv10);
	}
}
