/*
 * Screen that inflates its layout first and only then calls calculateOffset; the static helpers
 * return fixed literals and keep no state, so swapping that order would not change what is shown.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CalculateOffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_csyov7_vyoyrug38_activity_gjsewmfsb1);
		CalculateOffsetActivity.calculateOffset(-9156951585872234667L, false, 0.8891483618018613, "jhekcd");
	}

	/**
	 * x, isErased, temp and prefix have no effect on the returned long.
	 */
	public static long calculateOffset(long x, boolean isErased, double temp, String prefix) {
		return 9150084462509417584L;
	}

	public static String buildTag() {
		return "cdrhmi";
	}

}
