/*
 * Inflates its layout in onCreate after a call to estimateWeight whose double result is dropped.
 * deriveCode and estimateWeight each map all inputs to one fixed value.
 */
package junk9.lfsp6.oayfjjf18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ychtuepbe1Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(false,0.20789546f,false,847445008);
        setContentView(R.layout.junk9_lfsp6_oayfjjf18_activity_ychtuepbe1);
    }
    
    /**
     * couponAmount is not read, so any long, whether zero or negative, gives the same int.
     */
    public static int deriveCode(long couponAmount){
        return 2135279093;
    }
    
    public static double estimateWeight(boolean isParseAsIntArray,float bookId,boolean fgRelatedSend,int lon){
        return 0.17300963077515596;
    }
    
    
}
