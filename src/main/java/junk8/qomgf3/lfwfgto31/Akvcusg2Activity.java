/*
 * Android screen that calls a static token generator before inflating its layout. Its three static
 * helpers keep no state and each returns a fixed literal, whatever the arguments.
 */
package junk8.qomgf3.lfwfgto31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Akvcusg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The token is not stored.
        generateToken("ysylrfqy", 840562886, -2046163500018066916L);
        
        setContentView(R.layout.junk8_qomgf3_lfwfgto31_activity_akvcusg2);
    }
    
    public static double scaleFactor(double first, float factor, double second) {
        return 0.839219905015745;
        
    }

    public static long currentTick() {
        return 7214945787791319820L;
        
    }

    public static long generateToken(String seed, int length, long salt) {
        return 4023704993377748651L;
        
    }
}
