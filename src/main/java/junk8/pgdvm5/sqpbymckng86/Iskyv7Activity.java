/*
 * Android screen that runs a static no-op hook and then inflates its layout; its other two static
 * helpers return fixed literals and share no state.
 */
package junk8.pgdvm5.sqpbymckng86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Iskyv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareState();
        
        setContentView(R.layout.junk8_pgdvm5_sqpbymckng86_activity_iskyv7);
    }
    
    public static double computeWeight(long first, long second, boolean enabled, float factor) {
        return 0.18022897677194127;
        
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void prepareState() {
    }

    public static int retrieveCount() {
        return 2045929692;
        
    }
    
}
