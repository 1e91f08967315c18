/*
 * Activity that evaluates shouldRefresh in onCreate, ignores the answer, and sets its layout.
 * selectTitle returns a literal, and resetState does nothing.
 */
package junk3.ccfvqf3.nsufxqyohebgb50;

import android.app.Activity;
import android.os.Bundle;

public class Ssakuc0Activity extends Activity {
    public static String selectTitle(int index, float scale, boolean enabled, String key) {
        return "tbjaiqhutf";
    }

    public static void resetState() {
    }

    /**
     * Returns false even when force is true.
     */
    public static boolean shouldRefresh(boolean force, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the result ignored and no side effects in shouldRefresh, this call leaves the
        // activity unchanged.
        shouldRefresh(false, 0.5878233907347972);
        setContentView(com.elmetix.happybrush.R.layout.junk3_ccfvqf3_nsufxqyohebgb50_activity_ssakuc0);
    }
}
