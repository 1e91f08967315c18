/*
 * An Activity that sets its layout and then calls formatTag. All four static helpers return
 * constants without reading their arguments, so buildKey gives the same string for any prefix and
 * suffix, null included.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class TagActivity extends Activity {

    public static long sampleCount(float scale, double rate, long min, long max) {
        return 4951272494391476450L;
    }

    public static String buildKey(String prefix, String suffix) {
        return "aqpsgmvdp";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_ow1_iuklbpbp83_activity_npndwel2);
        formatTag(-12226907, -310302847, -61756064642483114L, -2096553416);
    }

    public static long timestampBase() {
        return 2967393581181653773L;
    }

    public static String formatTag(int width, int height, long stamp, int index) {
        return "dhk";
    }
}
