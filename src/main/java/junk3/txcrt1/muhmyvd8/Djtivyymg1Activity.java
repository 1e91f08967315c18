/*
 * An activity that calls setStage, whose body is empty, and then inflates its layout.
 */
package junk3.txcrt1.muhmyvd8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Djtivyymg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setStage(-851292701);

		setContentView(R.layout.junk3_txcrt1_muhmyvd8_activity_djtivyymg1);
	}

	/**
	 * volume is not read or stored anywhere.
	 */
	public static void setStage(int volume) {
	}

}
