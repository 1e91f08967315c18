/*
 * Shows a fixed layout and then calls applyFilter, whose body is empty; the remaining static
 * helpers return constants and never read their arguments or any shared state.
 */
package junk9.qhnngb1.cnmcsnjm69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lybpw3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qhnngb1_cnmcsnjm69_activity_lybpw3);
        // Running this after setContentView makes no difference, since applyFilter does nothing.
        applyFilter(0.191453104839037, 0.88886184F, "hqitgaa");
	}

    public static void applyFilter(double threshold, float factor, String path) {
    }

    public static long computeTimeout(int capacity, int width, float index, float position) {
        return -4456634561360516164L;
    }

    public static String buildPrefix(double total) {
        return "ayf";
    }

    public static String buildSuffix() {
        return "qsgop";
    }

    public static boolean checkMatch(double position, String name) {
        return false;
    }
}
