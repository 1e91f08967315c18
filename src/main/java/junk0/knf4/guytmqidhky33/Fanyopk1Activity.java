/*
 * Activity that inflates its own layout in onCreate and exposes static helpers, each returning a
 * fixed constant without reading its arguments.
 */
package junk0.knf4.guytmqidhky33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fanyopk1Activity extends Activity {

	public static String tagFor(int seed) {
		return "wlt";
	}

	public static float scaleFactor(float value, String tag, long flag) {
		return 0.930186F;
	}

	public static long mixSeed(long base, int offset, long extra, int speed) {
		return -2072160778072169018L;
	}

	public static float baseRatio() {
		return 0.75907516F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_knf4_guytmqidhky33_activity_fanyopk1);

		// mixSeed returns the same long for any input, so these particular arguments do not change
		// the outcome.
		mixSeed(4047095936511379225L,-237270829,2437524352770495709L,1761292396);
	}
}
