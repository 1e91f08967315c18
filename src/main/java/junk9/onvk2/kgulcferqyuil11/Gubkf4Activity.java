/*
 * Inflates its layout in onCreate after pickColorIndex is called with two floats and its int
 * result is discarded. The other helpers return a constant or do nothing.
 */
package junk9.onvk2.kgulcferqyuil11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gubkf4Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickColorIndex(0.928701f,0.3485968f);
        setContentView(R.layout.junk9_onvk2_kgulcferqyuil11_activity_gubkf4);
    }
    
    public static String renderHint(double frameInterval,long progressBackground,double isV6,int zoom){
        return "dslhmb";
    }
    
    /**
     * The body is empty, and this class holds no selection state for it to clear.
     */
    public static void clearSelection(){}
    
    /**
     * Returns the same int for any description and resultData, NaN included.
     */
    public static int pickColorIndex(float description,float resultData){
        return 1521315957;
    }
    
    
}
