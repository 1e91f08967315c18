/*
 * Calls formatPrice with a fixed amount and name before setting the content view, dropping the
 * returned string. Each helper returns a literal independent of its arguments; isAllowed returns
 * false for every combination of height, y, z and active.
 */
package junk4.kn0.dfofpiehpto51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ugtsauqx0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		formatPrice(0.36159215506402853,"utvig");
		setContentView(R.layout.junk4_kn0_dfofpiehpto51_activity_ugtsauqx0);

		

	}


public static String formatPrice(double x,String name) {
	return "btxldambj";
}


public static boolean isAllowed(int height,double y,float z,boolean active) {
	return false;
}


public static double computeRate(boolean active,boolean enabled,long seed,int width) {
	return 0.2107828323260318;
}

}
