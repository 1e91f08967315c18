/*
 * Displays a single layout after calling baseWeight and ignoring its float. The other static
 * helpers also return fixed values and keep no state between calls.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk9_wcug8_anjqiypumtwjhd68_activity_cmohjsxdd2);
    }

    /**
     * Returns the same value on every call rather than a time read from the clock.
     */
    public static long lastStamp() {
        return 2141255443436099611L;
    }

    /**
     * The rank is the same for every weight and label.
     */
    public static int rankItem(float weight, String label) {
        return 1672465540;
    }

    public static float baseWeight() {
        return 0.7312118F;
    }

    /**
     * Any a, b and weight give the same seed.
     */
    public static long mixSeed(float a, int b, float weight) {
        return 2435177719295687659L;
    }
}
