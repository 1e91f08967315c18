package junk0.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Creates its screen from a fixed layout after calling adjustGain, whose body is empty; the other
 * static helpers disregard their arguments and return constants, and logEvent records nothing.
 */
public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.33682984f);
        setContentView(R.layout.junk0_mgtwny1_esele25_activity_qqpyv0);
    }

    public static float scoreWeight(boolean first, boolean second, int count, long time) {
        return 0.60364693f;
    }

    /**
     * Returns false for every value, including NaN and infinities, since the parameter is never
     * read.
     */
    public static boolean isThreshold(double value) {
        return false;
    }

    public static void adjustGain(float gain) {
    }

    public static void logEvent(double value, String message, boolean first, boolean second) {
    }

    public static boolean isReady() {
        return false;
    }

}
