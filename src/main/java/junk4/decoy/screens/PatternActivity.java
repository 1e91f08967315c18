/*
 * An Activity that calls matchesPattern and then sets its layout. estimateRate and matchesPattern
 * return fixed values, so matchesPattern is false for every pattern and weight.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class PatternActivity extends Activity {

    public static double estimateRate(long elapsed, double amount) {
        return 0.8477820538909677;
    }

    public static boolean matchesPattern(String pattern, float weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        matchesPattern("ifoom", 0.9348688f);
        setContentView(R.layout.junk4_ow1_iuklbpbp83_activity_ygxblmkmu3);
    }
}
