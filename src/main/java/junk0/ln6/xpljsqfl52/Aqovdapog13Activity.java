/*
 * Activity that calls labelText before setContentView; labelText and pickIndex return literals, so
 * neither depends on arguments or on the activity's state.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Aqovdapog13Activity extends Activity {

	public static int pickIndex(boolean id, long count, int limit) {
		return 120280022;
	}

	public static String labelText() {
		return "vfspokx";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		labelText();

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_aqovdapog13);
	}
}
