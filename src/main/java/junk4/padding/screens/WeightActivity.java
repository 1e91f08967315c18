/*
 * An Activity that calls computeWeight and then sets its layout. computeWeight returns one fixed
 * double for any factor and count, even a negative count.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class WeightActivity extends Activity {

    public static double computeWeight(float factor, int count) {
        return 0.5458047657773631;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeWeight(0.0010200739f, -629918955);
        setContentView(R.layout.junk4_oxaje6_hgfqdlujbako101_activity_oqusl0);
    }
}
