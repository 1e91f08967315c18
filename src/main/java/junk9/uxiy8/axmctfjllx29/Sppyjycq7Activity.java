/*
 * Shows a fixed layout after calling computeCeiling; isQueued returns false, isStable returns
 * true, and the two compute helpers return constants, all of them ignoring their arguments.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sppyjycq7Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The double returned is not kept, so the only outcome of onCreate is the inflated layout.
        computeCeiling(true, "xwxd");
        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_sppyjycq7);
	}

    public static boolean isQueued(boolean key, double height, long delay, double content) {
        return false;
    }

    public static float computeFloor() {
        return 0.9013079F;
    }

    public static double computeCeiling(boolean content, String count) {
        return 0.380169086408513;
    }

    public static boolean isStable(int volume, float height, String limit) {
        return true;
    }
}
