/*
 * Activity that inflates its layout and then reads a constant padding value. The text wrapper also
 * returns a fixed string.
 */
package junk7.wmxwid4.mwydyviogqag64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sxcjdqco5Activity extends Activity {

	public static String wrapText(String text, long number) {
		// Ignores both inputs.
		return "lhktjeqbq";
	}

	public static float getPadding() {
		return 0.6700205F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wmxwid4_mwydyviogqag64_activity_sxcjdqco5);
		getPadding();
	}
}
