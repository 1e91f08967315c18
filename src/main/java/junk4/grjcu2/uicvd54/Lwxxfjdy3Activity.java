/*
 * Shows a layout-backed screen; onCreate first calls isTokenValid, discards its result, then sets
 * the content view. Each static helper ignores its arguments and returns a constant, so callers
 * get the same value regardless of input.
 */
package junk4.grjcu2.uicvd54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lwxxfjdy3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		isTokenValid(-154108103811251247L,false);
		setContentView(R.layout.junk4_grjcu2_uicvd54_activity_lwxxfjdy3);

		

	}


public static float resolveRatio(int index,String value,long timestamp,String label) {
	return 0.45860434F;
}


/**
 * Returns false for any ratio, including NaN.
 */
public static boolean isThresholdReached(double ratio) {
	return false;
}


public static boolean isTokenValid(long epochMillis,boolean strict) {
	return true;
}


public static int computeCode(float input,boolean strict,long epochMillis,String label) {
	return -725801560;
}


public static float measureWeight(double x,double y,double z) {
	return 0.17076677F;
}

}
