/*
 * Calls isExpired with a literal long, drops the boolean, and then inflates the activity's fixed
 * layout.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cetoho12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-3816396788630930940l);

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_cetoho12);

    }
    /**
     * Returns true for every long, so no input ever reads as not expired.
     */
    public static boolean isExpired(long l){
        return true;
    }
}
