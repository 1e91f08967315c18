/*
 * Activity that calls initFlags before inflating its layout. Both static methods have empty
 * bodies, so neither reads nor changes any state.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class FlagsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but touches no view.
        initFlags(0.8158494F, 0.7929001127958901);
        setContentView(R.layout.junk3_ukaaco4_xwpdc74_activity_fgvkeqntx6);
    }

    public static void initFlags(float a, double b) {
    }

    public static void primeLevel(boolean axis, String currentPos, long scale, float maxValue) {
    }
}
