/*
 * Android screen that calls a static duration sampler before inflating its layout. Of its four
 * static helpers, three return fixed literals whatever their arguments and emitWarning has an
 * empty body; none keeps state.
 */
package junk8.qomgf3.lfwfgto31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xxvab3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long result is not stored.
        sampleDuration(true);
        
        setContentView(R.layout.junk8_qomgf3_lfwfgto31_activity_xxvab3);
    }
    
    public static boolean checkRange(double low, double high, int count, String label) {
        return true;
        
    }

    public static long sampleDuration(boolean enabled) {
        return 8158837618198519217L;
        
    }

    public static void emitWarning(double value, boolean enabled, int code) {
    }

    public static double baseline() {
        return 0.4366268398340436;
        
    }
}
