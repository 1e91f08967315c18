/*
 * Shows one screen by inflating its layout in onCreate. calculateDelay is called first, but its
 * result is dropped. Every static method here returns a fixed value whatever its arguments are.
 */
package junk9.lfsp6.oayfjjf18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Evobilfk6Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateDelay(0.36417907f);
        setContentView(R.layout.junk9_lfsp6_oayfjjf18_activity_evobilfk6);
    }
    
    /**
     * Ignores flag, so the same constant comes back for any input, NaN included.
     */
    public static long calculateDelay(float flag){
        return 3217550810026488675L;
    }
    
    public static long hashLabel(String items){
        return 5530458669553780780L;
    }
    
    public static void reset(){}
    
    
}
