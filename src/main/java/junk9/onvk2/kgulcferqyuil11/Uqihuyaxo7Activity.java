/*
 * Unlike the other screens, onCreate inflates the layout first and only then calls describeMode,
 * dropping the string it returns. None of the layer helpers stores layers; each returns a constant
 * or does nothing.
 */
package junk9.onvk2.kgulcferqyuil11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uqihuyaxo7Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_onvk2_kgulcferqyuil11_activity_uqihuyaxo7);
        // Runs after setContentView. Because describeMode touches no view, swapping the two lines
        // would not change the screen.
        describeMode(true);
    }
    
    public static String buildLayerName(double ms,int iValue,long maxLength,boolean def){
        return "aadosw";
    }
    
    /**
     * The body is empty, so no layer is updated.
     */
    public static void updateLayers(int endTime,float position,boolean weight){}
    
    public static String describeMode(boolean skew){
        return "uarlxrr";
    }
    
    public static long fetchLayerId(){
        return -4315717888177764881L;
    }
    
    /**
     * Counts nothing, so the same int comes back for any sizes passed in.
     */
    public static int countLayers(double textHeight,float textSize,int size,float shadow){
        return 1248888159;
    }
    
    
}
