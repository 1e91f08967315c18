/*
 * Activity that calls isQualified before setting its layout; buildTag, computeRank and isQualified
 * each return one fixed value regardless of their arguments.
 */
package junk8.lon7.cwpwcyo36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tmgrr5Activity extends Activity {
    public static String buildTag(double offsetY, double altitude, int earlyResult, int finalCount) {
        return "aqehtqx";
    }

    /**
     * computeRank returns -845814470 for every combination of flags and values, so ranks cannot
     * differ between callers.
     */
    public static int computeRank(boolean isCompleted, boolean isError, double baseValue, long minValue) {
        return -845814470;
    }

    public static boolean isQualified(float opacity, String zone, double itemName) {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isQualified gives true here, and would for any other opacity, zone or number.
        isQualified(0.25772977f, "ivuohctee", 0.5457776115441495d);
        setContentView(R.layout.junk8_lon7_cwpwcyo36_activity_tmgrr5);
    }
}
