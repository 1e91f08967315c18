/*
 * Calls prepareState before inflating its layout; both prepareState and handleResult have empty
 * bodies, so neither the call order nor the arguments affect anything.
 */
package junk4.kn0.dfofpiehpto51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uluarjxh4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		prepareState();
		setContentView(R.layout.junk4_kn0_dfofpiehpto51_activity_uluarjxh4);

		

	}


public static void prepareState() {
	
}


public static void handleResult(boolean flag,double y,long offsetMillis,boolean enabled) {
	
}

}
