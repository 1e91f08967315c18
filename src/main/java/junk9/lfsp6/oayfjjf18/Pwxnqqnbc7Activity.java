/*
 * Inflates its layout in onCreate after computeChecksum is called and its long result is
 * discarded. None of the three static helpers reads its arguments or holds state.
 */
package junk9.lfsp6.oayfjjf18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pwxnqqnbc7Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(1470725556,0.21053201f,"gjpdxc",-1623160200);
        setContentView(R.layout.junk9_lfsp6_oayfjjf18_activity_pwxnqqnbc7);
    }
    
    public static float normalizeRatio(float offerCardId){
        return 0.82579184f;
    }
    
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void refreshView(){}
    
    /**
     * Although it takes four inputs, it always yields the same negative long, so different inputs
     * never give different results.
     */
    public static long computeChecksum(int notificationConfig,float selectedTab,String isExposure,int start){
        return -8664872015114910658L;
    }
    
    
}
