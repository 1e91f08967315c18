package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Neacm9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_neacm9);
		resolveTimeout(-4766504953430944201L, "onvtvjhusu", -4620337198613516486L);
	}

	/**
	 * Returns one constant for any bold flag, size, text or font, and no text is measured.
	 */
	public static float measureWidth(boolean bold, float size, String text, String font) {
		return 0.7654651F;
	}

	/**
	 * Neither base nor fallback affects the result, which is the same long on every call.
	 */
	public static long resolveTimeout(long base, String key, long fallback) {
		return 1540293619994685574L;
	}
}
