/*
 * Activity whose onCreate passes a constant negative index to an empty static hook, then inflates
 * its layout. The other helpers ignore their arguments.
 */
package junk7.nxgmnc6.rivkvddue49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jgxxoly6Activity extends Activity {

	public static void prepareData() {
	}

	public static double interpolate(long number, double start, double end) {
		// Returns the same value for any start and end, including when start equals end.
		return 0.3434821764021053;
	}

	public static String describeItem(String text) {
		return "cpoj";
	}

	public static void updateIndex(int index) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateIndex(-138944673);
		setContentView(R.layout.junk7_nxgmnc6_rivkvddue49_activity_jgxxoly6);
	}
}
