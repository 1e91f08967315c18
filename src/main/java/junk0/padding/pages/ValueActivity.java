/*
 * Shows one fixed layout when created. limitFrom, weightFrom and valueFrom each return a constant
 * for any input, and onCreate discards the valueFrom result.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ValueActivity extends Activity {

    public static int limitFrom() {
        return 540297583;
    }

    public static double weightFrom(boolean enabled) {
        return 0.8488471146662422;
    }

    public static double valueFrom() {
        return 0.5246197339592278;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        valueFrom();

        setContentView(R.layout.junk0_dnyw2_nmdecplj63_activity_liyfta1);
    }
}
