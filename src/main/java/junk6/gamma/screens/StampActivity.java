/*
 * Shows one layout screen. computeStamp and stampFor each return a fixed long, and onCreate calls
 * computeStamp with a constant string before setting the content view.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class StampActivity extends Activity {

	public static long computeStamp(String text) {
		return 7403071443047450673L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp("jatkhpum");
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_fnbmtsusi2);
	}

	public static long stampFor(boolean enabled, float ratio) {
		return 2021398502137368522L;
	}
}
