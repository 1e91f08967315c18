/*
 * Inflates its layout in onCreate after a currentTicks call whose value is dropped.
 */
package junk9.onvk2.kgulcferqyuil11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mvkmcvnl0Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTicks();
        setContentView(R.layout.junk9_onvk2_kgulcferqyuil11_activity_mvkmcvnl0);
    }
    
    /**
     * Reads no timer, so the value is the same on every call.
     */
    public static long currentTicks(){
        return 2364997855832005446L;
    }
    
    /**
     * All three arguments are ignored, a null height included, and one constant count is returned.
     */
    public static int countEntries(float cellHeight,String height,int misc2){
        return 1360539495;
    }
    
    
}
