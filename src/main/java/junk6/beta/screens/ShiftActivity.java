/*
 * Shows one fixed layout after calling shiftValue. The static helpers either return constants or,
 * for recordMetric and logEvent, do nothing, so none of them keeps shared state.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ShiftActivity extends Activity {

    public static boolean acceptSample(float value, int count) {
        return false;
    }

    /**
     * Returns the same constant for every base, so the result never follows the base value.
     */
    public static long shiftValue(long base) {
        return -5059731879391173485L;
    }

    public static void recordMetric(float scale, String text, double ceiling, int seed) {
    }

    public static int countSteps(double amount) {
        return -440899447;
    }

    public static void logEvent(double start, double end, String text, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftValue(-625291210282372192L);
        setContentView(R.layout.junk6_ubl0_broqaipbkwkmq2_activity_hgehsjuct1);
    }
}
