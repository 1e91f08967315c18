/*
 * Calls getStartTime, discarding the fixed long it returns, and then sets the content view from
 * its layout.
 */
package junk4.ktkh9.rmtxmkymnfiyd72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rioay5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		getStartTime();
		setContentView(R.layout.junk4_ktkh9_rmtxmkymnfiyd72_activity_rioay5);

		

	}


public static long getStartTime() {
	return 6904254053158203448L;
}

}
