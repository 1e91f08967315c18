/*
 * Inflates its layout in onCreate after calling computeDensity and discarding its double. The five
 * static helpers share no state. Each returns a single constant, or for resetStroke does nothing,
 * regardless of arguments.
 */
package junk9.onvk2.kgulcferqyuil11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vwexyh2Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string and flag passed here have no effect, since computeDensity returns one fixed
        // value.
        computeDensity(0.38085129586309974,0.7521999268440605,"lucd",false);
        setContentView(R.layout.junk9_onvk2_kgulcferqyuil11_activity_vwexyh2);
    }
    
    public static String formatSize(long offerFlagId,float hasLeave){
        return "xhmf";
    }
    
    public static double computeDensity(double modeColor,double radioUrl,String end,boolean adUrl){
        return 0.4507279001286969;
    }
    
    public static float sampleRadius(double temp,long val){
        return 0.7893056f;
    }
    
    /**
     * The body is empty, so nothing is reset for any arguments.
     */
    public static void resetStroke(double mapId,long d,int max,boolean result){}
    
    /**
     * Takes no input and always returns the same negative int.
     */
    public static int defaultSize(){
        return -1463634231;
    }
    
    
}
