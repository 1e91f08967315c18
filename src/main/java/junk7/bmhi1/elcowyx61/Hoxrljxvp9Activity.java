/*
 * Calls computeBias with literal arguments, discards the float, and then inflates the activity's
 * fixed layout.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hoxrljxvp9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(6945939886211802689l,"cbrwmdhj",-1454580388);

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_hoxrljxvp9);

    }
    /**
     * Returns one negative int for any flag, numbers or string, null included.
     */
    public static int computeCode(boolean bl, int in, long l, String s){
        return -1947575702;
    }
    public static float computeBias(long l, String s, int in){
        return 0.8353411f;
    }
}
