/*
 * Shows a fixed layout after calling computeHorizon; isSealed returns false, and the other helpers
 * return a constant double, string or float.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yintmqm5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // computeHorizon has no inputs or side effects, and its value is discarded here.
        computeHorizon();
        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_yintmqm5);
	}

    public static double computeHorizon() {
        return 0.4472027995059945;
    }

    public static boolean isSealed(boolean order, String level) {
        return false;
    }

    public static String buildTicket(String path, int amount, int type, int id) {
        return "jowtsa";
    }

    public static float computeOffsetRatio(String timeout) {
        return 0.07639003F;
    }
}
