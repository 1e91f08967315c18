/*
 * Activity that sets its layout and then calls baseIndex. resetTimer has an empty body, so it
 * changes no state; the other three helpers each return one literal and read no parameters.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Oweyc3Activity extends Activity {

	public static void resetTimer(boolean active, float seed) {
	}

	public static double ratioOf(boolean flag, double multiplier, boolean active) {
		return 0.8059938175782491;
	}

	public static int lengthOf() {
		return -344895730;
	}

	public static long baseIndex() {
		return 8800934053811682743L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_oweyc3);

		baseIndex();
	}
}
