package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xxgot1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_xxgot1);
		// Returns a constant with no side effect, so this call can move freely.
		getOffset();
	}

	public static float getOffset() {
		return 0.4104457F;
	}
}
