/*
 * Inflates its layout after calling logFlags. Its body is empty, so the two flags and the text are
 * neither logged nor stored.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tqsbiav13Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logFlags(true, true, "lxxfxu");
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_tqsbiav13);
	}

	public static void logFlags(boolean first, boolean second, String text) {
	}

}
