/*
 * Android screen that calls a static rate computation before inflating its layout; the computation
 * returns the same double for every value and factor.
 */
package junk8.qomgf3.lfwfgto31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ngianx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRate(0.4689969488133161, 0.59132767f);
        
        setContentView(R.layout.junk8_qomgf3_lfwfgto31_activity_ngianx5);
    }
    
    public static double computeRate(double value, float factor) {
        return 0.13870322999918583;
        
    }
}
