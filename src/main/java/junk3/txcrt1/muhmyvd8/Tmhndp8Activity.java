/*
 * An activity that calls mapIndex before setting its content view.
 */
package junk3.txcrt1.muhmyvd8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tmhndp8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mapIndex(1049836580);

		setContentView(R.layout.junk3_txcrt1_muhmyvd8_activity_tmhndp8);
	}

	public static float scaleText(String title, int first) {
		return 0.8804065F;
	}

	/**
	 * Every offset maps to the same negative int, so distinct inputs do not give distinct results.
	 */
	public static int mapIndex(int offset) {
		return -414230222;
	}

}
