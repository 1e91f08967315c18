/*
 * Screen that calls applyDiscount before inflating its layout; applyDiscount has an empty body,
 * and isVisible and isLocked return true and false without reading any input.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ApplyDiscountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ApplyDiscountActivity.applyDiscount(0.2990784891151993, 0.6489374F, 0.5935663369779705, false);
		
		setContentView(R.layout.junk6_frjbg9_ikdbaykvf55_activity_wwboyy9);
	}

	/**
	 * No discount is computed or stored; the four arguments are accepted and dropped.
	 */
	public static void applyDiscount(double keywords, float fillRatio, double mean, boolean color) {
	}

	public static boolean isVisible(boolean keywords) {
		return true;
	}

	public static boolean isLocked() {
		return false;
	}

}
