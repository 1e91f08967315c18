/*
 * Android screen that calls a static signature check before inflating its layout. Its three static
 * helpers share no state and each returns a fixed literal whatever it is passed.
 */
package junk8.qomgf3.lfwfgto31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hanowg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // verifySignature yields true for any inputs, and the result is not stored.
        verifySignature(0.19632956129284185, -2336049335346390844L, "cix", "xeucpv");
        
        setContentView(R.layout.junk8_qomgf3_lfwfgto31_activity_hanowg4);
    }
    
    public static boolean verifySignature(double value, long timestamp, String data, String signature) {
        return true;
        
    }

    public static long computeDeadline(boolean enabled, String label, float factor, int count) {
        return -4826187922134389308L;
        
    }

    public static long parseTimestamp(int offset, long base, String text) {
        return -3262963789023894662L;
        
    }
}
