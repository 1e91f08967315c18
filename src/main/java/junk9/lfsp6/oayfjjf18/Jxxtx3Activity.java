/*
 * Shows one screen by inflating its layout in onCreate after a call to scaleFactor whose float
 * result is discarded. The static helpers keep no state and ignore their parameters.
 */
package junk9.lfsp6.oayfjjf18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jxxtx3Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleFactor returns the same float for these arguments as for any others, so this line
        // does not affect the layout set next.
        scaleFactor(false,-477916450,true);
        setContentView(R.layout.junk9_lfsp6_oayfjjf18_activity_jxxtx3);
    }
    
    /**
     * The body is empty, so calling it with any values, a null string included, changes nothing.
     */
    public static void applyOptions(int titleResId,long typeface,int textSizePx,String isPlpUrl){}
    
    public static float scaleFactor(boolean tabId,int creditFilterType,boolean isContext){
        return 0.7579839f;
    }
    
    public static String formatLabel(int currentApi,double context){
        return "xvcbqy";
    }
    
    
}
