/*
 * Calls buildKey with two fixed floats before inflating its layout, discarding the returned
 * string; both helpers return literals and buildKey ignores its arguments.
 */
package junk4.ktkh9.rmtxmkymnfiyd72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xjjad2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		buildKey(0.2460019F,0.42173016F);
		setContentView(R.layout.junk4_ktkh9_rmtxmkymnfiyd72_activity_xjjad2);

		

	}


public static String buildKey(float y,float ratio) {
	return "cdqd";
}


public static String getDefaultName() {
	return "ojsiwnw";
}

}
