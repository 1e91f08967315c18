/*
 * Shows one layout screen. onCreate calls readName, which returns a fixed string, and then
 * inflates the layout as its content.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class NameActivity extends Activity {

	public static String readName() {
		return "lpmrkgfw";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readName();
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_mkeddjuta8);
	}
}
