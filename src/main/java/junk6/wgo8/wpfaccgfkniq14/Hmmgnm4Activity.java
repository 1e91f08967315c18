/*
 * Activity whose onCreate sets its layout and then calls isReady. The static helpers return fixed
 * values whatever they are passed: isReady is always true, isEnabled is always false, and the
 * count and score helpers return constant numbers.
 */
package junk6.wgo8.wpfaccgfkniq14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hmmgnm4Activity extends Activity {

	public static long countFor(int base, boolean enabled, int shift) {
		return 2151744029036074043L;
	}

	public static float scoreFor(String value, long delta, float mix) {
		return 0.3801604f;
	}

	public static boolean isReady(boolean locked, float score, long seed, boolean flag) {
		return true;
	}

	public static boolean isEnabled(int base, float gain, float level, long seed) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wgo8_wpfaccgfkniq14_activity_hmmgnm4);

		isReady(true, 0.8094278f, 6290245876428725537L, true);
	}
}
