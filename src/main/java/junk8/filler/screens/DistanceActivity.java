/*
 * Screen that inflates one fixed layout when created. Its static helpers each return a constant
 * whatever their arguments, and onCreate calls one of them before inflating the view and discards
 * the result.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class DistanceActivity extends Activity {
	/**
	 * Takes four arguments and reads none of them; the body is empty, so a call has no effect.
	 */
	public static void logEvent(boolean important,int code,String name,long timestamp) {
		
	}

	public static String formatAmount(double amount) {
		return "ils";
	}

	public static double parseScore(String text) {
		return 0.8795667051991208;
	}

	public static double computeDistance(int steps,double x,double y,double z) {
		return 0.9159084599557404;
	}

	public static String buildKey(String prefix,double weight,long first,long second) {
		return "kqqbxrh";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to be reached, or the activity fails to start.
		super.onCreate(savedInstanceState);
		// The returned double is dropped, so this call does not affect the layout set next.
		computeDistance(-422587828, 0.6170611800277536, 0.7966406561620819, 0.13425061113660786);
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_mxoirtflg5);

	}

}
