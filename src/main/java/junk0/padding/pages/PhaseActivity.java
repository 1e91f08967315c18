/*
 * Shows one fixed layout when created; phaseFrom returns the same float for any arguments, and
 * onCreate calls it without using the value.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PhaseActivity extends Activity {

    public static float phaseFrom(int code, float depth, boolean flag, int threshold) {
        return 0.54198635f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        phaseFrom(-1151689856, 0.50694346f, false, 96297603);

        setContentView(R.layout.junk0_dnyw2_nmdecplj63_activity_wsbnm2);
    }
}
