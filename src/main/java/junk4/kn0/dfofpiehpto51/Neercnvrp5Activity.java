/*
 * Calls computeSpeed with fixed arguments before inflating the layout; the method returns one
 * constant double whatever it is passed, and the result is discarded.
 */
package junk4.kn0.dfofpiehpto51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Neercnvrp5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		computeSpeed(0.44769865F,0.4948498837796007);
		setContentView(R.layout.junk4_kn0_dfofpiehpto51_activity_neercnvrp5);

		

	}


public static double computeSpeed(float limit,double count) {
	return 0.1735516805934919;
}

}
