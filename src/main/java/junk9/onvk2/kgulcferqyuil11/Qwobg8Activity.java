/*
 * Inflates its layout in onCreate after a scaleAlpha call whose double result is discarded. The
 * four helpers are independent: each returns its own fixed number and reads none of its arguments.
 */
package junk9.onvk2.kgulcferqyuil11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qwobg8Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleAlpha(0.01195055867341488,0.81259465f);
        setContentView(R.layout.junk9_onvk2_kgulcferqyuil11_activity_qwobg8);
    }
    
    public static double scaleAlpha(double animDurationMillis,float requestUrl){
        return 0.10348401935104423;
    }
    
    /**
     * Returns one constant long, so every call gets the same tag whatever llength, id or
     * isRegister hold.
     */
    public static long tagSession(long llength,boolean id,String isRegister){
        return 5701118534417491220L;
    }
    
    public static double evaluateRatio(String tmpName){
        return 0.10173287250104779;
    }
    
    /**
     * Returns a fixed float for any attributes and crosshair.
     */
    public static float pickOpacity(int attributes,double crosshair){
        return 0.34800947f;
    }
    
    
}
