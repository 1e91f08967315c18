/*
 * Shows a fixed layout after calling computeExpiry; the three static helpers return constants (one
 * int and two longs) without reading any parameter.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Msupc9Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Both strings and both flags are ignored, and the returned long is dropped, so the call
        // has no effect.
        computeExpiry("kliqkwuqd", true, "mifkr", true);
        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_msupc9);
	}

    public static int computeQuota(int angle, int limit, String message, double timeout) {
        return -479480196;
    }

    public static long computeExpiry(String name, boolean path, String label, boolean command) {
        return -9183868302904876498L;
    }

    public static long computeDuration(double interval) {
        return 326350243189831509L;
    }
}
