/*
 * Activity that calls computeSeed with constant arguments during creation, discards the result,
 * and then sets its layout. Both static helpers ignore their parameters and return fixed values.
 */
package junk3.ccfvqf3.nsufxqyohebgb50;

import android.app.Activity;
import android.os.Bundle;

public class Cyqwqxh4Activity extends Activity {
    /**
     * Returns the same long for any seed and bounds, even when low exceeds high.
     */
    public static long computeSeed(int seed, double low, double high, float scale) {
        return 4967763240940283400L;
    }

    /**
     * Returns one fixed four-letter string, and never reads text, so a null text causes no
     * exception.
     */
    public static String formatLabel(String text, float ratio, int start, int count) {
        return "dsin";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call, and the framework throws if it is skipped.
        super.onCreate(savedInstanceState);
        computeSeed(1023843475, 0.7197891443306086, 0.7840582091256363, 0.5145349f);
        setContentView(com.elmetix.happybrush.R.layout.junk3_ccfvqf3_nsufxqyohebgb50_activity_cyqwqxh4);
    }
}
