/*
 * Sets its layout in onCreate and then calls scaleValue with a fixed negative height, ignoring the
 * result. The helpers keep no state and return constants; scaleValue gives the same double for any
 * height, negative or zero.
 */
package junk4.grjcu2.uicvd54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sqrgwfjhs2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_grjcu2_uicvd54_activity_sqrgwfjhs2);
		scaleValue(-1408376735);

		

	}


public static double scaleValue(int height) {
	return 0.43503435998153217;
}


public static int countItems() {
	return -1415904951;
}


public static long calculateTimestamp(float ratio,String value,double y,double z) {
	return -138631891343020269L;
}


public static double readRate() {
	return 0.6163893282781466;
}

}
