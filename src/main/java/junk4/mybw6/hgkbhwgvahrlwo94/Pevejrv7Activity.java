/*
 * Displays one fixed layout after calling matchesPattern. flushBuffer and updateStatus have empty
 * bodies, and the other helpers return constants.
 */
package junk4.mybw6.hgkbhwgvahrlwo94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pevejrv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern("hxnul", false, 0.58286947F, 1457600432);
        setContentView(R.layout.junk4_mybw6_hgkbhwgvahrlwo94_activity_pevejrv7);
    }

    public static int hashRecord(double interval, long td, String stampNs, long Offset) {
        return -803473292;
    }

    /**
     * The body is empty, and the class has no buffer field, so a call has no effect.
     */
    public static void flushBuffer() {
    }

    public static int countRetries() {
        return -2091512158;
    }

    /**
     * Returns true for any combination of arguments.
     */
    public static boolean matchesPattern(String colOffset, boolean lengthBytes, float uid, int vertical) {
        return true;
    }

    public static void updateStatus(float horizontal, double fixedValue, long prioritySpan) {
    }
}
