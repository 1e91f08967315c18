/*
 * Calls readFactorTwo on creation, drops the double, and then inflates the fixed layout.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ynhjtyxol6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactorTwo();

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_ynhjtyxol6);

    }
    /**
     * Returns true for any double, flag and float, NaN included.
     */
    public static boolean isAllowed(double d, boolean bl, float f){
        return true;
    }
    public static double readFactorTwo(){
        return 0.4554213255800167;
    }
}
