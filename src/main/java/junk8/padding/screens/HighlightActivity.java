/*
 * Screen that calls setHighlight with fixed arguments and then inflates one layout; setHighlight
 * has an empty body, so the call has no effect.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class HighlightActivity extends Activity {
	public static void setHighlight(boolean enabled,float intensity,boolean animate) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHighlight(false, 0.5130617f, true);
		setContentView(R.layout.junk8_djq8_garljft10_activity_mmjxyh2);

	}

}
