/*
 * An activity that inflates its layout and then calls isReady, which returns false every time.
 */
package junk3.txcrt1.muhmyvd8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vuumsd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_txcrt1_muhmyvd8_activity_vuumsd6);
		isReady();
	}

	public static boolean isReady() {
		return false;
	}

}
