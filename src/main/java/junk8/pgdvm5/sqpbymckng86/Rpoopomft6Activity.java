/*
 * Android screen that calls a static check before inflating its layout. Its static helpers keep no
 * state: two return a fixed literal and one has an empty body.
 */
package junk8.pgdvm5.sqpbymckng86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rpoopomft6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean result is not kept, and this check always yields true whatever it is passed.
        checkThreshold(0.10068166581560578, 0.1858666f, -2092131512869476844L);
        setContentView(R.layout.junk8_pgdvm5_sqpbymckng86_activity_rpoopomft6);
    }
    
    public static float pickScore(boolean enabled, float factor) {
        return 0.12753344f;
        
    }

    public static boolean checkThreshold(double value, float factor, long limit) {
        return true;
        
    }
    
    public static void clearSlot(int slot) {
    }
}
