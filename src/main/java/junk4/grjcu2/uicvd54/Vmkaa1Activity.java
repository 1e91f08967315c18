/*
 * On creation calls computeBalance before inflating the layout, discarding the returned double.
 * All three helpers return literals independent of their arguments, so the order of calls and the
 * values passed change nothing.
 */
package junk4.grjcu2.uicvd54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vmkaa1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		computeBalance("kmqhijwb",0.51721966F);
		setContentView(R.layout.junk4_grjcu2_uicvd54_activity_vmkaa1);

		

	}


public static boolean isEligible(long offsetMillis,long epochMillis,double uniqueId,long timestamp) {
	return true;
}


public static double computeBalance(String mode,float ratio) {
	return 0.5248440385062267;
}


public static boolean isExpired(long timestamp,double timeoutMillis,int width,float weight) {
	return false;
}

}
