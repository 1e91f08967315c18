/*
 * Activity that calls readCounter in onCreate, ignores the int, and then inflates its layout. Each
 * of its four static helpers returns a constant without reading its parameters.
 */
package junk3.ccfvqf3.nsufxqyohebgb50;

import android.app.Activity;
import android.os.Bundle;

public class Fxwqn2Activity extends Activity {
    public static int readCounter() {
        return -903454063;
    }

    public static long computeOffset(boolean enabled, String key) {
        return -7814090408156051167L;
    }

    /**
     * Returns false for every ratio, including NaN and infinities, so a caller branching on it
     * always takes the invalid path.
     */
    public static boolean isValidRatio(double ratio) {
        return false;
    }

    public static double scaleToFraction(long value) {
        return 0.08327695395882084;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is dropped, so this call does not change what the screen shows.
        readCounter();
        setContentView(com.elmetix.happybrush.R.layout.junk3_ccfvqf3_nsufxqyohebgb50_activity_fxwqn2);
    }
}
