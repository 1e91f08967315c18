/*
 * An activity whose onCreate calls computeLevel once before inflating its layout resource.
 */
package junk3.kocbi0.rvtxaxunnbtv17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Plsyhvquf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeLevel("demmb", -7503917100408804554L, "cij", 0.3554359652380461);

		setContentView(R.layout.junk3_kocbi0_rvtxaxunnbtv17_activity_plsyhvquf1);
	}

	/**
	 * Returns one fixed int; text, seed, text1 and ratio are accepted but never read.
	 */
	public static int computeLevel(String text, long seed, String text1,
			double ratio) {
		return 1000636362;
	}

}
