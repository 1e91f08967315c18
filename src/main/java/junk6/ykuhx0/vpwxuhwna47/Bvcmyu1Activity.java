/*
 * Inflates a single fixed layout on creation. onCreate first calls a static helper and drops its
 * result, and each helper returns a constant whatever its arguments are.
 */
package junk6.ykuhx0.vpwxuhwna47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bvcmyu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android needs the superclass call inside onCreate, or the activity fails to start.
        super.onCreate(savedInstanceState);
        computeIndex(0.8409659754009419,-441266915603764274l,true,-1904769399);

        setContentView(R.layout.junk6_ykuhx0_vpwxuhwna47_activity_bvcmyu1);

    }
    /**
     * None of the four arguments is read, so every call gives the same negative int.
     */
    public static int computeIndex(double a, long l, boolean bl, int in){
        return -1890746159;
    }
    public static float readScale(long l, int in, double d){
        return 0.3687036f;
    }
    public static double readRatio(){
        return 0.7784652548352251;
    }
}
