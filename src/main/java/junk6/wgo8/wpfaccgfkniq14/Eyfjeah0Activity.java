/*
 * Activity that shows its layout in onCreate and then calls mixWeights once. None of its five
 * static helpers reads its parameters; each returns the same literal on every call, so the results
 * never vary with input.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Eyfjeah0Activity extends Activity {

	public static double ratioFor(long seed, boolean flag) {
		return 0.2454860431178426;
	}

	public static long mixWeights(int limit, float a, float b) {
		return 5063385603731955931L;
	}

	public static long tokenFor(double mix, int limit, boolean flag, int shift) {
		return -436530149724468383L;
	}

	public static int hashRecord(String value, long shift, double offset) {
		return -1152425112;
	}

	public static long seedValue() {
		return -1470994941279838706L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_eyfjeah0);

		// mixWeights returns a long here, but the value is not stored.
		mixWeights(1289675426, 0.8510619f, 0.6901807f);
	}
}
