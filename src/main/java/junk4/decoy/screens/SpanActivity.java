/*
 * An Activity that calls measureSpan and then sets its layout. measureSpan returns one fixed
 * double whatever the scale, start, end or inclusive flag, so it measures no range.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class SpanActivity extends Activity {

    public static double measureSpan(float scale, long start, float end, boolean inclusive) {
        return 0.6517534876508166;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureSpan(0.30552453f, 9113172341426232849L, 0.3125469f, false);
        setContentView(R.layout.junk4_ow1_iuklbpbp83_activity_mepag0);
    }
}
