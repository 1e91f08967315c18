/*
 * Android screen that calls a static delay calculation before inflating its layout. Its three
 * static helpers share no state: two return fixed ints whatever their arguments and dispatchAction
 * has an empty body.
 */
package junk8.qkil5.vhtfjtg79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yakvlthll3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int result is not stored.
        calculateDelay(0.60161734f, -7781803794739186409L, false);
        
        setContentView(R.layout.junk8_qkil5_vhtfjtg79_activity_yakvlthll3);
    }
    
    public static void dispatchAction(int code, boolean enabled, double value, String action) {
    }

    public static int calculateDelay(float factor, long base, boolean enabled) {
        return -1518015543;
        
    }

    public static int sumTotal(int count, double first, String label, double second) {
        return 518987609;
        
    }
}
