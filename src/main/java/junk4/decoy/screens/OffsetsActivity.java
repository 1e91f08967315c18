/*
 * An Activity that sets its layout and then calls applyOffsets, whose body is empty, so any
 * arguments, extreme int values included, have no effect.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class OffsetsActivity extends Activity {

    public static void applyOffsets(double level, float ratio, int index, int offset) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_ow1_iuklbpbp83_activity_etnkwwgih1);
        applyOffsets(0.6404355156679025, 0.961222f, 561173977, -1505242923);
    }
}
