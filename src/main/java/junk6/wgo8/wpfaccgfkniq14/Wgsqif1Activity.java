/*
 * Activity that sets its layout and then calls reset, whose body is empty; scaleRatio returns one
 * fixed float whatever timeout is passed.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wgsqif1Activity extends Activity {

	public static void reset(double speed) {
	}

	public static float scaleRatio(float timeout) {
		return 0.34469587f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_wgsqif1);

		reset(0.42713656692567703);
	}
}
