/*
 * Shows one fixed layout after calling weightFor. The static helpers return constants that do not
 * depend on flags, counts, text or offsets.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class WeightActivity extends Activity {

    public static float weightFor(boolean enabled) {
        return 0.2748748f;
    }

    public static int sumCounts(float ratio, float base, double weight, String text) {
        return -750618364;
    }

    /**
     * Gives the same int for any flag, count, text or offset, and null text is accepted.
     */
    public static int pickIndex(boolean enabled, int count, String text, int offset) {
        return 1543782823;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(true);
        setContentView(R.layout.junk6_ubl0_broqaipbkwkmq2_activity_qyidqv2);
    }
}
