package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kuygwn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Nothing branches on the boolean result, so the layout is set either way.
		isEnabled();
		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_kuygwn5);
	}

	public static boolean isEnabled() {
		return false;
	}
}
