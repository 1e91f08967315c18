/*
 * Only inflates its layout. isExpired reports true for every time value and is not called from
 * onCreate.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vofdhbj3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_vofdhbj3);
	}

	public static boolean isExpired(long time) {
		return true;
	}

}
