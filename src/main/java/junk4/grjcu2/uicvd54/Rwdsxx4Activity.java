/*
 * Displays a screen whose layout is set in onCreate, after which loadRatio is called and its
 * constant result is dropped. Every helper returns a fixed literal without reading its parameters,
 * so null keys or any numeric input are accepted.
 */
package junk4.grjcu2.uicvd54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rwdsxx4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_grjcu2_uicvd54_activity_rwdsxx4);
		loadRatio();

		

	}


public static String buildLabel(int flag,int retryCount,double ratio,String key) {
	return "flwcbqywc";
}


public static float loadRatio() {
	return 0.3157795F;
}


public static String formatTitle(double y,float label) {
	return "hxl";
}


public static boolean checkAvailability(String key,float weight,long timestamp,int retryCount) {
	return false;
}

}
