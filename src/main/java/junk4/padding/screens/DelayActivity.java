/*
 * An Activity whose onCreate calls applyDelay and then sets its layout. applyDelay has an empty
 * body, so no waiting happens and the layout is set at once. checkFlag and timeOffset return fixed
 * values whatever their arguments.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class DelayActivity extends Activity {

    public static boolean checkFlag(long id, String name, float limit, long stamp) {
        return true;
    }

    public static long timeOffset(boolean enabled, float factor) {
        return 3976000983617645450L;
    }

    public static void applyDelay(double value, float factor, long start, long end) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyDelay(0.15114621603495004, 0.30239445f, 8464283414853785448L, 3590160379214837353L);
        setContentView(R.layout.junk4_oxaje6_hgfqdlujbako101_activity_drpasslq2);
    }
}
