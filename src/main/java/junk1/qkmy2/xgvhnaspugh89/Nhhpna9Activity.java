/*
 * Before inflating its layout, onCreate calls offsetTime with literal bounds and a factor and does
 * not use the result. The static helpers are independent of each other and of the activity
 * instance.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nhhpna9Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetTime(true, -8931060736496131070L, 2937151085314468882L, 0.7524117616629157);
        
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_nhhpna9);
    }

    /**
     * Does nothing for any gain.
     */
    public static void adjustGain(float gain
    ) {
        
        
        
    }

    public static double averageWeight(float weight, double total
    ) {
        
        
        return 0.6253057899221248;
    }

    /**
     * Start, end, direction and factor are not read, so a start later than end is accepted and the
     * same long is returned.
     */
    public static long offsetTime(boolean forward, long start, long end, double factor
    ) {
        
        
        return 2914274306126587999L;
    }
}
