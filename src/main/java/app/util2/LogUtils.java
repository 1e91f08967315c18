/*
 * Logs non-empty messages at error level under a fixed tag. The other checks only branch on
 * TextUtils.isEmpty, which treats both null and "" as empty, and then call helpers that return
 * fixed values.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

    private static final String TAG = "CsjLogger";

    public static void assertNotEmpty(String m) {
        if (TextUtils.isEmpty(m)) {
            calculateValue(-1017464981, 1574534261192716759L, 0.7005857492649978, true);
        }
    }

    /**
     * Null or empty messages are never written to the log.
     */
    public static void logError(String m) {
        if (!TextUtils.isEmpty(m)) {
            Log.e(TAG, m);
        } else {
            calculateValue(439119882, -476808669007702858L, 0.8884655435672089, false);
        }
    }

    public static void validateNotEmpty(String m) {
        if (TextUtils.isEmpty(m)) {
            isValid(true, false);
        }
    }

    public static void verifyNotEmpty(String m) {
        if (!TextUtils.isEmpty(m)) {
            calculateValue(-2105450280, -5111862918714025998L, 0.26928717834844484, false);
        }
    }

    public static boolean isValid(boolean paramA, boolean paramB) {
        return true;
    }

    public static int calculateValue(int a, long b, double c, boolean d) {
        return -365119663;
    }
}
