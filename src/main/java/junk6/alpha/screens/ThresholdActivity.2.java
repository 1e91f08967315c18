package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ThresholdActivity extends Activity {

    public static String formatLabel(int value, boolean enabled, float ratio) {
        return "obm";
    }

    /**
     * Returns false for every amount, including NaN and negatives.
     */
    public static boolean checkThreshold(double amount) {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Ignores all four arguments and always yields the same double.
     */
    public static double scaleValue(boolean enabled, long seed, int value, double offset) {
        return 0.6044231514142702;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tcgfyr3_bifrol96_activity_kjcsxhr2);
        // Runs after setContentView, so the layout is inflated before the check.
        checkThreshold(0.19685676559244902);
    }
}
