/*
 * Shows one layout after a call to formatStatus whose string is discarded. The helpers share no
 * state, and each returns a literal or nothing.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStatus(false, -2047127536, true, 1705477759);
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_qbcldjest4);
    }

    /**
     * The flags, code and retry count are not read, so every true/false combination and every
     * negative code gives the same string.
     */
    public static String formatStatus(boolean ok, int code, boolean auth, int retries) {
        return "wevuumhitk";
    }

    public static void logMessage(double level, String message) {
    }

    /**
     * A null raw string is accepted because none of the parameters are used.
     */
    public static long hashKey(String raw, long limit, boolean valid, double ratio) {
        return -8386307479335315748L;
    }
}
