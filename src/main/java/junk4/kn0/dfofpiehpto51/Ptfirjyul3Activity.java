/*
 * Before setting its layout, calls computeToken with fixed values and discards the long it
 * returns; computeToken ignores all four arguments, so the key string may be anything, including
 * null.
 */
package junk4.kn0.dfofpiehpto51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ptfirjyul3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		computeToken(0.7422285F,0.22362226F,"bculs",true);
		setContentView(R.layout.junk4_kn0_dfofpiehpto51_activity_ptfirjyul3);

		

	}


public static long computeToken(float uniqueId,float weight,String key,boolean strict) {
	return -5627001319774778091L;
}

}
