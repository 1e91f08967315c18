/*
 * Shows one fixed layout when created. readRatio and isReady return constants, and applyOffset has
 * an empty body, so calling it changes nothing.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class OffsetActivity extends Activity {

    public static float readRatio() {
        return 0.75925624f;
    }

    /**
     * Yields false for any value, including NaN.
     */
    public static boolean isReady(double value) {
        return false;
    }

    public static void applyOffset(float ratio, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.16972119f, false);
        setContentView(R.layout.junk6_tcgfyr3_bifrol96_activity_iwfsfafe5);
    }
}
