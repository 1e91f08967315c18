/*
 * Activity that calls estimateRatio before inflating its layout and ignores the float it returns.
 * readRating returns a constant, and showMessage has an empty body.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RatioEstimateActivity extends Activity {
	public static float estimateRatio(double value) {
		return 0.51785296f;
	}

	public static float readRating(long id,String source,long timestamp) {
		return 0.019743323f;
	}

	public static void showMessage(boolean important,String message,float x,float y) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRatio(0.34061228933837606);
		setContentView(R.layout.junk8_djq8_garljft10_activity_deywwcw8);

	}

}
