/*
 * Screen that only inflates its layout; onCreate never calls sumTotal, which returns one negative
 * long for any arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SumTotalActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_frjbg9_ikdbaykvf55_activity_xfrdgmad10);
	}

	public static long sumTotal(String value, boolean flag, String item, float color) {
		return -5978054185720560534L;
	}

}
