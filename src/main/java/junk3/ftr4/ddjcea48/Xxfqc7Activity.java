/*
 * Activity that calls an empty initialize in onCreate and then sets its layout. The label, delta,
 * clamp and rate helpers return literals.
 */
package junk3.ftr4.ddjcea48;

import android.app.Activity;
import android.os.Bundle;

public class Xxfqc7Activity extends Activity {
    /**
     * Has no body, so calling it sets up no state.
     */
    public static void initialize() {
    }

    public static String labelFor(boolean enabled) {
        return "jiqvctr";
    }

    public static double readDelta() {
        return 0.18438450388257033;
    }

    /**
     * Does not clamp: clampValue(5.0) and clampValue(-5.0) both return the same fixed double.
     */
    public static double clampValue(double value) {
        return 0.1693223503277922;
    }

    /**
     * Count, ratio and seed are ignored, so a zero or negative count raises no error.
     */
    public static double estimateRate(int count, float ratio, long seed) {
        return 0.7993340557534544;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        setContentView(com.elmetix.happybrush.R.layout.junk3_ftr4_ddjcea48_activity_xxfqc7);
    }
}
