package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Evaxxlvhp2Activity extends Activity {

	/**
	 * Empty body: name may be null, and nothing is logged or stored.
	 */
	public static void logEvent(String name) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_evaxxlvhp2);

		logEvent("twyxlcig");
	}
}
