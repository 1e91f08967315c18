/*
 * Android screen that calls a static index clamp before inflating its layout. Both static helpers
 * keep no state and return fixed literals whatever their arguments.
 */
package junk8.qomgf3.lfwfgto31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Orlan0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int result is not stored.
        clampIndex(0.101917684f, 0.91711956f, 990470922, -743086725);
        
        setContentView(R.layout.junk8_qomgf3_lfwfgto31_activity_orlan0);
    }
    
    public static double toRatio(int value) {
        return 0.6264963039061003;
        
    }

    public static int clampIndex(float low, float high, int index, int size) {
        return -1765963906;
        
    }
}
