package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Djlcrlv6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyStroke(0.5986851918541277, 0.25321725424678854, 6614253435045913633L);
		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_djlcrlv6);
	}

	/**
	 * The body is empty, so the call in onCreate has no effect and could sit before or after
	 * setContentView.
	 */
	public static void applyStroke(double x, double y, long time) {
	}
}
