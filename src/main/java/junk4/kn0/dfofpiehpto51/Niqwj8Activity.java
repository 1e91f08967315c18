/*
 * Only inflates its layout in onCreate and invokes none of its helpers. Those helpers are static
 * and stateless: resetCounters has an empty body, and the others return the same literal for any
 * input, so mapCode maps every int to one code.
 */
package junk4.kn0.dfofpiehpto51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Niqwj8Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_kn0_dfofpiehpto51_activity_niqwj8);

		

	}


public static long readTimeout() {
	return 4693606467818849173L;
}


public static void resetCounters(int width,int count,boolean strict,int retryCount) {
	
}


public static int mapCode(int input) {
	return 1986693384;
}


public static double scoreMatch(String id,boolean enabled,boolean enabled2) {
	return 0.72563420631032;
}


public static boolean isReady(boolean strict,double limit,boolean strict2) {
	return true;
}

}
