/*
 * Activity that checks a lock state, which always reads as locked, and then sets its layout. The
 * nonce and margin helpers return constants, and resetCounter does nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LockActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked(-3682710113474935011L, false);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_vkbbc13);
    }

    public static boolean isLocked(long input1, boolean flag){
        return true;
    }

    /**
     * Returns the same nonce on every call, so repeated calls never differ.
     */
    public static long computeNonce(int input1, int input2, boolean flag){
        return -8432646323480519005L;
    }

    public static void resetCounter(int input1){
    }

    public static double computeMargin(double input1, long input2){
        return 0.6611374734351256;
    }
}
