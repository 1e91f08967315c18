/*
 * Activity that inflates its own layout on creation and then calls mixSeed. Its three static
 * helpers each return a fixed constant and never read their arguments.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Afjjie6Activity extends Activity {

	public static String labelFor(float score) {
		return "qgdp";
	}

	public static long mixSeed(long base) {
		return -660520135688134856L;
	}

	public static int scaleIndex(int limit) {
		return -1503848089;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_afjjie6);

		mixSeed(4604201875333833782L);
	}
}
