/*
 * Activity that inflates its layout, then calls scaleSpeed and drops the float result.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_avil2_xmlike0_activity_ycjxwfu3);
        scaleSpeed(1542171407);
    }
    /**
     * Returns true for any arguments, including a negative timeout.
     */
    public static boolean isReady(long index,int cap,double target,long timeout) {return true;}

    /**
     * total is never read, and the result is fixed at 0.20027357f.
     */
    public static float scaleSpeed(int total) {return 0.20027357f;}
}
