/*
 * Shows one fixed layout when created. measureSpan, which onCreate does not call, returns the same
 * double for any seed.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SpanActivity extends Activity {

    public static double measureSpan(long seed) {
        return 0.9511170723691345;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_hwtgrlmwf10);
    }
}
