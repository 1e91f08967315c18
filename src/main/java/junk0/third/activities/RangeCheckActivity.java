package junk0.third.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Runs a range check with a negative value and positive limit, drops the outcome, then sets a
 * fixed layout; each helper ignores its arguments, returning a constant or doing nothing.
 */
public class RangeCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(-1296796082, 827507605);
        setContentView(R.layout.junk0_nnaig4_onywcmfpefhpb39_activity_iuvholt4);
    }

    public static long offsetFor(boolean enabled, int index) {
        return 4405396194304306353l;
    }

    /**
     * Returns false for any value and limit, so even a value well inside the limit is reported out
     * of range.
     */
    public static boolean isInRange(int value, int limit) {
        return false;
    }

    /**
     * start and end are never compared, so an empty or reversed span gives the same false.
     */
    public static boolean matchesPattern(long id, boolean strict, int start, int end) {
        return false;
    }

    public static String statusText() {
        return "wiqrif";
    }

    public static void trackProgress(long id, double progress, String label) {
    }

}
