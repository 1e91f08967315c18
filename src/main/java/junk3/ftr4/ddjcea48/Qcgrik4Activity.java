/*
 * Activity that calls storeMetric in onCreate and then sets its layout. storeMetric has an empty
 * body, and the priority, weighting, blending and threshold helpers return constants.
 */
package junk3.ftr4.ddjcea48;

import android.app.Activity;
import android.os.Bundle;

public class Qcgrik4Activity extends Activity {
    /**
     * Nothing is stored, so key, value and flag are gone once the method returns.
     */
    public static void storeMetric(long key, float value, boolean flag) {
    }

    public static int defaultPriority() {
        return 1991486321;
    }

    public static double weighValue(long seed, double ratio, long salt) {
        return 0.19308532669013823;
    }

    /**
     * Returns the same level even when low is greater than high, because neither bound is read.
     */
    public static float blendLevel(long seed, boolean flag, float low, float high) {
        return 0.92609304f;
    }

    /**
     * Returns true for any value and limit, so every input counts as above the threshold.
     */
    public static boolean isAboveThreshold(double value, int limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeMetric(7992560010927951287L, 0.47605902f, false);
        setContentView(com.elmetix.happybrush.R.layout.junk3_ftr4_ddjcea48_activity_qcgrik4);
    }
}
