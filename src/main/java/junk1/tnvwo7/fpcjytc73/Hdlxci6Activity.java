/*
 * onCreate calls clearPending, which has an empty body, then inflates the layout. The helpers keep
 * no state, and calcShare returns a constant for any input.
 */
package junk1.tnvwo7.fpcjytc73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hdlxci6Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearPending();
        setContentView(R.layout.junk1_tnvwo7_fpcjytc73_activity_hdlxci6);
    }

    public static void applyBias(boolean enabled, double bias, float weight
    ) {
        
        
        
    }

    /**
     * Count is never used as a divisor, so a zero count needs no guard.
     */
    public static double calcShare(int count, boolean rounded, String name, double total
    ) {
        
        
        return 0.2793351918623501;
    }

    public static void clearPending() {
        
        
    }
}
