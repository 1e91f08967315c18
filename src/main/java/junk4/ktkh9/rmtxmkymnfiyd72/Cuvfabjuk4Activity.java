/*
 * Calls computeCount with fixed values before setting the content view and ignores the returned
 * int. The three helpers are stateless and return constants; isConnected returns true for any
 * inputs, including a null key.
 */
package junk4.ktkh9.rmtxmkymnfiyd72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cuvfabjuk4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		computeCount(-3323126638329318685L,"qxrvltet",611926625,true);
		setContentView(R.layout.junk4_ktkh9_rmtxmkymnfiyd72_activity_cuvfabjuk4);

		

	}


public static int computeCount(long epochMillis,String id,int flag,boolean strict) {
	return 1410934210;
}


public static long calculateDelay(float limit,float ratio) {
	return 4448148637196961402L;
}


public static boolean isConnected(float z,double limit,float z2,String key) {
	return true;
}

}
