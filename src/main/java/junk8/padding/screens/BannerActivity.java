/*
 * Activity that calls getBannerHeight, discards the fixed float it returns, and then inflates its
 * layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class BannerActivity extends Activity {
	public static float getBannerHeight() {
		return 0.151878f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBannerHeight();
		setContentView(R.layout.junk8_djq8_garljft10_activity_uxpmetgh5);

	}

}
