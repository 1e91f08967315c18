/*
 * An Activity that calls shouldRetry before it sets its layout. Each helper returns a constant
 * without reading its arguments. shouldRetry answers true for any count, and isPositive is true
 * even for zero or negative values.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class RetryActivity extends Activity {

    public static boolean isPositive(int value) {
        return true;
    }

    public static double ratioValue(long id, boolean flag) {
        return 0.5772879228346023;
    }

    public static String buildName(String prefix, int index, boolean flag, long seed) {
        return "rdotysjg";
    }

    public static boolean shouldRetry(int count, boolean flag, float delay) {
        return true;
    }

    public static long countSteps(boolean enabled, float scale, String name) {
        return 4472151540984782339L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        shouldRetry(1845576315, false, 0.030585408f);
        setContentView(R.layout.junk4_oxaje6_hgfqdlujbako101_activity_gfaiifo4);
    }
}
