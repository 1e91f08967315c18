/*
 * Activity that inflates its layout and then calls a static title helper whose result is fixed and
 * not kept.
 */
package junk7.nxgmnc6.rivkvddue49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qhwwrqw5Activity extends Activity {

	public static String makeTitle(long number, double value) {
		// Ignores both arguments.
		return "eumff";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_nxgmnc6_rivkvddue49_activity_qhwwrqw5);
		makeTitle(5073263839406014737L, 0.21003281241241922);
	}
}
