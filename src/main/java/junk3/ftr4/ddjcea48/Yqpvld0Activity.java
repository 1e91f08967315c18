/*
 * Activity that fetches a status string in onCreate, discards it, and sets its layout. countSteps
 * and computeRatio return constants, and resetCounter has an empty body.
 */
package junk3.ftr4.ddjcea48;

import android.app.Activity;
import android.os.Bundle;

public class Yqpvld0Activity extends Activity {
    /**
     * Returns a negative step count whether or not enabled is set and however low and high
     * compare.
     */
    public static int countSteps(boolean enabled, float low, float high) {
        return -2083512803;
    }

    /**
     * No counter exists here, so any index, including a negative one, is accepted and ignored.
     */
    public static void resetCounter(int index) {
    }

    public static String currentStatus() {
        return "wgfoy";
    }

    public static float computeRatio(boolean enabled, double ratio, float scale, boolean flag) {
        return 0.14216095f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status string is not kept or displayed.
        currentStatus();
        setContentView(com.elmetix.happybrush.R.layout.junk3_ftr4_ddjcea48_activity_yqpvld0);
    }
}
