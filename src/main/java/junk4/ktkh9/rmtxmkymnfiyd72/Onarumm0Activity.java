/*
 * Calls getSectionTitle before inflating its layout and drops the string it returns. All four
 * helpers return literals; adjustTimestamp and computeExpiry give the same long whatever epoch or
 * id is passed, and shouldRetry is always false.
 */
package junk4.ktkh9.rmtxmkymnfiyd72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Onarumm0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		getSectionTitle();
		setContentView(R.layout.junk4_ktkh9_rmtxmkymnfiyd72_activity_onarumm0);

		

	}


public static long computeExpiry(double uniqueId,boolean active) {
	return 7579644558678739272L;
}


public static String getSectionTitle() {
	return "bnv";
}


public static boolean shouldRetry(float z,boolean strict,int height) {
	return false;
}


public static long adjustTimestamp(long epochMillis) {
	return 4589741862804835538L;
}

}
