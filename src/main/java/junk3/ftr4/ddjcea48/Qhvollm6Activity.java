/*
 * Activity that reads a fixed weight in onCreate, ignores it, and sets its layout. The hashing,
 * joining and index helpers return constants.
 */
package junk3.ftr4.ddjcea48;

import android.app.Activity;
import android.os.Bundle;

public class Qhvollm6Activity extends Activity {
    /**
     * Returns one negative long, so swapping first and second or passing equal values gives the
     * same result.
     */
    public static long combineHashes(long first, long second) {
        return -8217778771648603893L;
    }

    /**
     * Does not concatenate: joinParts("a", "b") returns the same string as joinParts(null, null).
     */
    public static String joinParts(String first, String second) {
        return "rccg";
    }

    public static float readWeight() {
        return 0.06664163f;
    }

    /**
     * The positive index returned is not bounded by any collection size.
     */
    public static int pickIndex(boolean first, boolean second, float ratio) {
        return 126704024;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(com.elmetix.happybrush.R.layout.junk3_ftr4_ddjcea48_activity_qhvollm6);
    }
}
