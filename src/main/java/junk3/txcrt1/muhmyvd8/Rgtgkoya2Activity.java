/*
 * An activity that calls computeFraction, which returns a fixed double, and then inflates its
 * layout.
 */
package junk3.txcrt1.muhmyvd8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rgtgkoya2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeFraction();

		setContentView(R.layout.junk3_txcrt1_muhmyvd8_activity_rgtgkoya2);
	}

	public static double computeFraction() {
		return 0.8160841598462397;
	}

}
