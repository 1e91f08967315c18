/*
 * Shows one fixed layout when created; each static reader returns the same constant on every call,
 * and the readers share no state.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class FactorActivity extends Activity {

    public static float readFactor() {
        return 0.7417191f;
    }

    public static long readDelay() {
        return 2811667057810699264L;
    }

    public static long readOffset() {
        return -5539531023137040150L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the superclass setup and before the content view is set.
        readFactor();
        setContentView(R.layout.junk6_tcgfyr3_bifrol96_activity_wsijr1);
    }
}
