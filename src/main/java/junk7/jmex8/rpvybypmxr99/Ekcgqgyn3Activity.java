/*
 * Calls isInRange and then inflates its layout. isInRange returns false for any value, steps, min
 * and max, logEvent has an empty body, and getIntensity returns one constant, so the activity
 * holds no state and records nothing.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ekcgqgyn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.24159759800141545, -1070659226, 0.6482360867346544,
                0.9974206768269335);
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_ekcgqgyn3);
    }

    public static void logEvent(double value, long timestamp, double duration,
            String name) {
    }

    public static boolean isInRange(double value, int steps, double min,
            double max) {
        return false;
    }

    public static float getIntensity(long elapsed, double level) {
        return 0.1540888F;
    }
}
