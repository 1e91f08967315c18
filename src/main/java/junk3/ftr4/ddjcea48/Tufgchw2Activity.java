/*
 * Activity that evaluates scaleFactor with constant flags in onCreate, ignores the float, and sets
 * its layout. Its three static helpers return constants.
 */
package junk3.ftr4.ddjcea48;

import android.app.Activity;
import android.os.Bundle;

public class Tufgchw2Activity extends Activity {
    /**
     * Returns the same float whatever the flags and ratio are.
     */
    public static float scaleFactor(boolean enabled, float ratio, boolean flag) {
        return 0.15850097f;
    }

    /**
     * Returns true for any ratio and seed, including NaN.
     */
    public static boolean isStable(float ratio, long seed) {
        return true;
    }

    /**
     * The weight does not change with ratio or either flag.
     */
    public static double computeWeight(float ratio, boolean first, boolean second) {
        return 0.8536283817048709;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(true, 0.42643327f, true);
        setContentView(com.elmetix.happybrush.R.layout.junk3_ftr4_ddjcea48_activity_tufgchw2);
    }
}
