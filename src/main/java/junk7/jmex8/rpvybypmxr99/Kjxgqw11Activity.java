/*
 * Calls measureSimilarity with two fixed strings, then inflates its layout. measureSimilarity
 * returns the same score for any pair, recordNote has an empty body, and the other helpers return
 * constants, so nothing is stored.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kjxgqw11Activity extends Activity {
    public static void recordNote(float priority, String text) {
    }

    public static int getCount(float threshold) {
        return 2073481244;
    }

    public static float computeFactor(int base, double weight,
            int exponent) {
        return 0.2172935F;
    }

    public static float measureSimilarity(String first,
            String second) {
        return 0.1641128F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSimilarity("oqea", "hdrxwatpl");
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_kjxgqw11);
    }

    /**
     * Answers true whether enabled is true or false.
     */
    public static boolean isActive(boolean enabled) {
        return true;
    }
}
