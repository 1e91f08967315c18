/*
 * Activity that only sets its layout in onCreate; gainFor returns one fixed float whatever base
 * and value it receives.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jbfjy7Activity extends Activity {

	public static float gainFor(int base, float value) {
		return 0.42607027f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_jbfjy7);
	}
}
