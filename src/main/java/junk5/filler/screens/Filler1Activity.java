/*
 * Activity that only runs the base creation step and sets a fixed layout. scaleRatio returns a
 * literal that does not depend on its argument.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_mocwanyj1);
    }
    /**
     * Returns 0.7192723f for any previous value, including NaN.
     */
    public static float scaleRatio(float previous){
        float result = 0.7192723f;
        return result;
    }
}
