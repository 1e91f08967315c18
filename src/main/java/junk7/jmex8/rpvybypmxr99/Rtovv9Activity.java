/*
 * Calls scoreEntry and then inflates its layout. scoreEntry and getWindowSize return constants
 * whatever their inputs, and recordDuration has an empty body, so no duration is kept.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rtovv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry("rcs", -1693647170375411350L);
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_rtovv9);
    }

    public static long getWindowSize(int width, long duration, int height) {
        return 7222771588503186786L;
    }

    public static double scoreEntry(String name, long timestamp) {
        return 0.23802459318385727;
    }

    public static void recordDuration(long duration) {
    }
}
