/*
 * Calls a static helper and drops its result, then inflates a fixed layout; no method here keeps
 * state.
 */
package junk7.fgt0.pihnebcntqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cluxuh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor();
        setContentView(R.layout.junk7_fgt0_pihnebcntqc32_activity_cluxuh4);
    }

    /**
     * Returns the same string for any arguments, so callers cannot tell modes apart by its result.
     */
    public static String describeMode(long startTime, long endTime, boolean enabled, float scale) {
        return "bdlvxnh";
    }

    public static float scaleFactor() {
        return 0.4041692f;
    }
}
