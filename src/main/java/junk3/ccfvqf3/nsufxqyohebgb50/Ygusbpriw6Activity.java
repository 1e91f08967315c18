/*
 * Activity that evaluates computeLimit with constant arguments in onCreate, discards the long, and
 * sets its layout. The readiness, delay and limit helpers return constants, and logEvent does
 * nothing.
 */
package junk3.ccfvqf3.nsufxqyohebgb50;

import android.app.Activity;
import android.os.Bundle;

public class Ygusbpriw6Activity extends Activity {
    /**
     * Returns false for every input, so even flag true with a positive timeout gives false.
     */
    public static boolean isEnabled(long timeout, float scale, double ratio, boolean flag) {
        return false;
    }

    /**
     * Returns true regardless of any activity or class state.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Negative for any low and high, including when low is greater than high.
     */
    public static long computeDelay(float low, float high) {
        return -5757828254459400492L;
    }

    public static long computeLimit(boolean enabled, float scale, long timeout, int count) {
        return -7812228369842018679L;
    }

    /**
     * The body is empty, so nothing is recorded and message is never dereferenced.
     */
    public static void logEvent(int code, int level, String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(true, 0.6182109f, -415345783878024018L, -198859930);
        setContentView(com.elmetix.happybrush.R.layout.junk3_ccfvqf3_nsufxqyohebgb50_activity_ygusbpriw6);
    }
}
