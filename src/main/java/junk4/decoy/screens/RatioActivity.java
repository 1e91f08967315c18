/*
 * An Activity whose onCreate calls scaleRatio before it inflates its layout. Each static helper
 * ignores its arguments. The value methods return fixed constants and resetState does nothing, so
 * no call depends on or changes shared state.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class RatioActivity extends Activity {

    public static double scaleRatio(long delay, float ratio, boolean enabled) {
        return 0.6656122170505189;
    }

    public static double weightFactor(String label, float factor, boolean enabled) {
        return 0.8614827185298118;
    }

    public static void resetState() {
    }

    public static String tagText() {
        return "gxvuqikhsv";
    }

    public static long hashSeed(String key, String name, long seed) {
        return 4232147417061174634L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scaleRatio(-8421120718181152093L, 0.43190604f, true);
        setContentView(R.layout.junk4_ow1_iuklbpbp83_activity_lcrvvp4);
    }
}
