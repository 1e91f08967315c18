/*
 * Activity that sets its layout and then calls isSelected with false; isSelected returns false for
 * either input, so its argument has no effect.
 */
package junk6.xlbxtx8.duxlpa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nlxbx3Activity extends Activity {

	public static boolean isSelected(boolean target) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xlbxtx8_duxlpa87_activity_nlxbx3);

		isSelected(false);
	}
}
