/*
 * Sets its layout first, then calls scaleValue and discards the constant double it returns.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScaleValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_cadtjgoh2);

        // This call comes after setContentView, unlike most sibling activities, but scaleValue
        // touches no views, so the order makes no visible difference.
        scaleValue(-112491491, 3102326109372040949L, "ygddbv");
    }

    public static double scaleValue(int value, long durationMs, String slugVal) {
        return 0.29824950492552094;
    }
}
