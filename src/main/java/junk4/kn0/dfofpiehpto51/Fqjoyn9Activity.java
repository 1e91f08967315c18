/*
 * Inflates its layout in onCreate, then calls describeRange with two fixed doubles and ignores the
 * string it returns. All five helpers are static and stateless and return literals; generateId
 * yields the same long for every retryCount, so repeated calls never give distinct ids.
 */
package junk4.kn0.dfofpiehpto51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fqjoyn9Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_kn0_dfofpiehpto51_activity_fqjoyn9);
		describeRange(0.43275435021605124,0.17991074290691522);

		

	}


public static long generateId(int retryCount) {
	return 6002606601996565579L;
}


public static double computeDistance(long epochMillis,String mode) {
	return 0.11120443261028468;
}


public static int countEntries() {
	return -737555963;
}


public static double deriveWeight(float z,boolean strict) {
	return 0.7039474931903262;
}


public static String describeRange(double y,double uniqueId) {
	return "aqwud";
}

}
