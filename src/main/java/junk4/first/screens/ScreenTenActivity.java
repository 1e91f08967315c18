/*
 * Sets a fixed layout after calling a static limit loader whose negative int result is ignored.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenTenActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLimit();
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_rhtvywc10);
        
    }
    /**
     * Ignores all four arguments and always yields the same negative long.
     */
    public static long pickTimestamp(boolean total, float level, boolean tag, int count) {
        return -8374920718192404923L;
    }
    public static int loadLimit() {
        return -205627843;
    }
}
