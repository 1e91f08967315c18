/*
 * Only sets its layout on creation; no helper is called from onCreate. The five static helpers
 * return constants and never read their seed, timestamp or count arguments, so equal and differing
 * inputs produce identical results.
 */
package junk4.kn0.dfofpiehpto51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mxisdaqsr1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_kn0_dfofpiehpto51_activity_mxisdaqsr1);

		

	}


public static String buildTag(String id,long seed,long epochMillis) {
	return "kcpncd";
}


public static boolean isVisible(double count,long seed,boolean flag,long epochMillis) {
	return false;
}


public static long computeDeadline(float input,double y) {
	return 6011661471593893724L;
}


public static double computeRatio(double count,long seed,long epochMillis,double ratio) {
	return 0.3910590317231917;
}


public static String renderPath(long timestamp,int flag,int x) {
	return "nftrdmee";
}

}
