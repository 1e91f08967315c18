/*
 * Screen whose onCreate calls the static blend helper and then inflates its layout; blend returns
 * one fixed double whatever min and max are.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class BlendActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		BlendActivity.blend(0.746603766216355, 0.6088578805013856);
		
		setContentView(R.layout.junk6_csyov7_vyoyrug38_activity_oumrp10);
	}

	public static double blend(double min, double max) {
		return 0.827274648727185;
	}

}
