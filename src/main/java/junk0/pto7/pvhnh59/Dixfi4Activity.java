/*
 * Sets one layout in onCreate after calling shouldRetry, which returns false for any inputs,
 * including the two long arguments passed here.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Dixfi4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(true, false, -23647401000081249l, 8062804365229332466l);
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_dixfi4);
	}

	public static boolean shouldRetry(boolean first, boolean second, long start, long end) {
		return false;
	}

}
