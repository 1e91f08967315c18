/*
 * Activity that inflates its layout first and only then calls isAllowed, discarding the result.
 * The static helpers each return a constant regardless of input.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TitleFormatActivity extends Activity {
	public static int parseCode(String text) {
		return -955444933;
	}

	public static int computeRank(double score,long seed) {
		return 1516073195;
	}

	public static String formatTitle(String title,double weight) {
		return "abapjdxt";
	}

	public static boolean isAllowed(float level,double threshold,long timestamp,boolean strict) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_dqjdgi2);
		// This call runs after setContentView rather than before it, but isAllowed touches no
		// state, so the order changes nothing.
		isAllowed(0.3353309f, 0.48606752130751185, -7553294911733116490L, true);

	}

}
