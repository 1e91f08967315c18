/*
 * Displays one layout after calling sampleLevel with fixed arguments and dropping the float it
 * returns. The helpers hold no state, and recordEvent has an empty body.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SampleLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long and int literals fit their parameter types without casts; the result is unused.
        sampleLevel("kyljox", 0.26274649873121914,
                6249298806778991564L, -1926376714);
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_hvlqcw10);
    }

    /**
     * Reports true even for negative numbers, zero and NaN, because value is not examined.
     */
    public static boolean isPositive(double value) {
        return true;
    }

    public static void recordEvent(int level, double value,
            long elapsed, int count) {
    }

    /**
     * Returns the same float for every combination of inputs.
     */
    public static float sampleLevel(String label, double value,
            long elapsed, int count) {
        return 0.085624754F;
    }
}
