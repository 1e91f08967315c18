/*
 * An Activity that sets its layout and then calls isReady. isReady and isExpired both return false
 * for every argument, so any caller that branches on them always takes the not-ready, not-expired
 * path.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_oxaje6_hgfqdlujbako101_activity_ifkaqfms5);
        isReady(0.5079142110773504, true, 0.2798882f);
    }

    public static boolean isReady(double level, boolean flag, float scale) {
        return false;
    }

    public static boolean isExpired(long elapsed, float limit, double rate) {
        return false;
    }
}
