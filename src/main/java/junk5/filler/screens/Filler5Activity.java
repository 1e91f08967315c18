/*
 * Activity that calls loadWeight, discards the value, and sets a fixed layout. Its static helpers
 * return literal floats or ints, or in the case of applyStyle do nothing. None reads its arguments
 * or touches a field, so they can be called in any order.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadWeight();
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_wogrq5);
    }

    /**
     * The result is fixed at -932928923 regardless of the four arguments.
     */
    public static int countSteps(long width,long  total,double level,boolean mode){
        return  -932928923;
    }
    public static float loadWeight(){
        float result = 0.7382134f;
        return result;
    }
    public static float loadGain(){
        float result = 0.69921404f;
        return result;
    }
    /**
     * The body is empty, so text may be null and gain may be NaN without effect.
     */
    public static void applyStyle(float  gain,boolean   flag,long  value,String text)
    {
    }

    public static float scaleAmount(int  index,double seed)
    {
        return 0.20795643f;
    }

}
