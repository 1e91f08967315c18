/*
 * Activity that calls loadRatio, discards the result, and sets a fixed layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRatio();
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_tsguk3);
    }
    /**
     * Takes no inputs and reads no state, so each call returns 0.6294003040917382.
     */
    public static double loadRatio(){
        double result = 0.6294003040917382;
        return result;
    }
}
