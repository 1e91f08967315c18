/*
 * Activity that sets its layout first and only then calls dispatchUpdate, whose empty body leaves
 * the view untouched.
 */
package junk3.ftr4.ddjcea48;

import android.app.Activity;
import android.os.Bundle;

public class Sllsuej9Activity extends Activity {
    /**
     * Neither value nor force is read.
     */
    public static void dispatchUpdate(double value, boolean force) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.happybrush.R.layout.junk3_ftr4_ddjcea48_activity_sllsuej9);
        // Runs after setContentView, but the empty body means moving it would have no visible
        // effect.
        dispatchUpdate(0.06839184862122982, true);
    }
}
