/*
 * Calls readSlot, drops its int, and then inflates the fixed layout. Each helper maps any
 * arguments to one constant of its return type.
 */
package junk7.ap3.wxyofpeue37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Knqro4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSlot(-1416022062,"qkymbim",602501259,false);

        setContentView(R.layout.junk7_ap3_wxyofpeue37_activity_knqro4);

    }
    public static int readSlot(int in, String s, int in2, boolean bl){
        return -1176161805;
    }
    public static long computeStamp(double d, float f, int in, int in2){
        return -1427860420554795697l;
    }
    /**
     * A null str is accepted, because the argument is never dereferenced.
     */
    public static float computeScore(float f, double d, String str, double d2){
        return 0.114664435f;
    }
}
