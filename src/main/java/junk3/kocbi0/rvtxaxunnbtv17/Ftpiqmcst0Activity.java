/*
 * An activity that inflates one layout in onCreate after calling a static helper.
 */
package junk3.kocbi0.rvtxaxunnbtv17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ftpiqmcst0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyFlag(true, -992776542);

		setContentView(R.layout.junk3_kocbi0_rvtxaxunnbtv17_activity_ftpiqmcst0);
	}

	public static int computeCode() {
		return 738660125;
	}

	/**
	 * Returns the same constant for every isEnabled and level, so callers cannot tell inputs apart
	 * by its result.
	 */
	public static int applyFlag(boolean isEnabled, int level) {
		return -1867662338;
	}

}
