/*
 * Inflates its layout, then calls selectPriority and discards the returned int. Both helpers
 * return constants regardless of their arguments; isSupported is true for every input and is not
 * called here.
 */
package junk4.ktkh9.rmtxmkymnfiyd72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hgkenrnfn3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ktkh9_rmtxmkymnfiyd72_activity_hgkenrnfn3);
		selectPriority(true,0.9913956996461732,1123923013,0.09471076040076998);

		

	}


public static boolean isSupported(boolean active,boolean enabled,double x,String id) {
	return true;
}


public static int selectPriority(boolean strict,double z,int flag,double x) {
	return -2140097602;
}

}
