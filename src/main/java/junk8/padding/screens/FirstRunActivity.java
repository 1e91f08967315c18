/*
 * Screen that inflates its layout and then calls isFirstRun, which always returns false; the
 * result is discarded.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class FirstRunActivity extends Activity {
	public static boolean isFirstRun(double elapsed) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_djq8_garljft10_activity_vkdpxx3);
		isFirstRun(0.6460677168161358);

	}

}
