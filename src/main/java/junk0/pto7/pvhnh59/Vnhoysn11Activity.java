/*
 * Sets one layout after calling computeRate, which returns the same double for any flag and value,
 * and whose result is not stored.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vnhoysn11Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(false, 0.9909737960007675d);
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_vnhoysn11);
	}

	public static double computeRate(boolean flag, double value) {
		return 0.777262057985176d;
	}

}
