/*
 * Shows one fixed layout when created; tiltFrom ignores both arguments, returns a constant, and
 * its result is discarded.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TiltActivity extends Activity {

    public static float tiltFrom(double threshold, double weight) {
        return 0.08924031f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tiltFrom(0.9068038193370589, 0.021640916391483356);

        setContentView(R.layout.junk0_dnyw2_nmdecplj63_activity_uarts6);
    }
}
