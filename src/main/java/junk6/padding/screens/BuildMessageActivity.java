/*
 * Screen that calls buildMessage with a long and a double before setting its layout; all three
 * static helpers return fixed values regardless of their arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class BuildMessageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		BuildMessageActivity.buildMessage(-583912703753033568L, 0.7119431979002345);
		
		setContentView(R.layout.junk6_frjbg9_ikdbaykvf55_activity_oifceqpde7);
	}

	public static double getRatio(boolean x) {
		return 0.6018054026496304;
	}

	/**
	 * Reports false for every keywords and text value, so this helper never treats anything as
	 * expired.
	 */
	public static boolean isExpired(float keywords, long text) {
		return false;
	}

	public static String buildMessage(long label, double isPadding) {
		return "ifwqankwms";
	}

}
