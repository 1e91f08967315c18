/*
 * Inflates its layout in onCreate after calling buildTitle, whose returned string is discarded.
 * computeOffset and buildTitle each return one constant regardless of their arguments.
 */
package junk9.lfsp6.oayfjjf18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mvydvdcwt0Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(0.00573951f,-486312633);
        setContentView(R.layout.junk9_lfsp6_oayfjjf18_activity_mvydvdcwt0);
    }
    
    /**
     * Returns a fixed negative int for any inputs, so the result never depends on textSize or
     * dayOfMonth.
     */
    public static int computeOffset(boolean textSize,double dayOfMonth){
        return -1429323520;
    }
    
    public static String buildTitle(float isFree,int activityResId){
        return "tmrmmrimvv";
    }
    
    
}
