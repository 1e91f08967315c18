/*
 * An Activity that calls isValid before it sets its layout. isValid returns false for every value,
 * NaN and infinities included. blendLevel and gainLevel return fixed floats that do not depend on
 * their inputs.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class ValidityActivity extends Activity {

    public static float blendLevel(double first, boolean flag, double second, int index) {
        return 0.99306667f;
    }

    public static boolean isValid(double value) {
        return false;
    }

    public static float gainLevel(int index) {
        return 0.8822941f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isValid(0.04825672326082553);
        setContentView(R.layout.junk4_oxaje6_hgfqdlujbako101_activity_srwul1);
    }
}
