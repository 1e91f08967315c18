/*
 * Activity that sets its layout and then calls weightFor. nameFor returns one fixed string for
 * both flag values, and weightFor returns one fixed float regardless of gain, a or b.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mdyiblq5Activity extends Activity {

	public static String nameFor(boolean flag) {
		return "hnqwdkj";
	}

	public static float weightFor(double gain, long a, long b) {
		return 0.33722275f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_mdyiblq5);

		weightFor(0.6338664214075322, -614520661568326426L, 5408570657606183601L);
	}
}
