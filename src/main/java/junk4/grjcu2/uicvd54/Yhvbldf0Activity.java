/*
 * Inflates its layout, then calls buildMessage and drops the returned string. The helpers return
 * fixed values and logEvent has an empty body, so none of them alters state.
 */
package junk4.grjcu2.uicvd54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yhvbldf0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_grjcu2_uicvd54_activity_yhvbldf0);
		buildMessage();

		

	}


public static String buildMessage() {
	return "owmrr";
}


public static void logEvent(double uniqueId,float limit,int value,int width) {
	
}


public static int selectIndex(double x) {
	return -1256313144;
}

}
