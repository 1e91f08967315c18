/*
 * Calls buildCaption before setting the content view and ignores its result. The helpers keep no
 * state: notifyListener has an empty body and the rest return constants, so countMatches gives the
 * same count for any mode string.
 */
package junk4.ktkh9.rmtxmkymnfiyd72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uthaxrsxr1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		buildCaption(0.5481254F);
		setContentView(R.layout.junk4_ktkh9_rmtxmkymnfiyd72_activity_uthaxrsxr1);

		

	}


public static String buildCaption(float z) {
	return "orlxo";
}


public static int countMatches(boolean active,String mode) {
	return -559420830;
}


public static float computeScore(long timestamp,double count,long offsetMillis) {
	return 0.031424522F;
}


public static void notifyListener(String x,boolean strict,String key) {
	
}

}
