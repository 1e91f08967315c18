/*
 * Displays one fixed layout and then calls a static check whose answer is fixed, so the screen
 * looks the same on every launch.
 */
package junk4.mybw6.hgkbhwgvahrlwo94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ecopevesu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mybw6_hgkbhwgvahrlwo94_activity_ecopevesu0);
        isEnabled("dhkoikik");
    }

    public static long readOffset(int userId, double timeOut, long defVer, float defHighPriority) {
        return 8603220242452279342L;
    }

    /**
     * Returns false for any argument, null included, because the parameter is never read.
     */
    public static boolean isEnabled(String defRemindOnly) {
        return false;
    }
}
