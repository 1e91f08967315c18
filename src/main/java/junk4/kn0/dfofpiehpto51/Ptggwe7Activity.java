/*
 * Calls applyPadding, whose body is empty, before inflating its layout. computeOpacity returns one
 * constant for any retryCount and z and is not called here.
 */
package junk4.kn0.dfofpiehpto51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ptggwe7Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		applyPadding(0.56900674F);
		setContentView(R.layout.junk4_kn0_dfofpiehpto51_activity_ptggwe7);

		

	}


public static void applyPadding(float value) {
	
}


public static float computeOpacity(int retryCount,double z) {
	return 0.065929234F;
}

}
