/*
 * Inflates its layout after calling isMuted, which returns false whether the flag is true or
 * false, as with the true passed here.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jmukj1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMuted(true);
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_jmukj1);
	}

	public static boolean isMuted(boolean flag) {
		return false;
	}

}
