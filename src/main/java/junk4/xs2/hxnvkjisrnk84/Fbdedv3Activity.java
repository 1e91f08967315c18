/*
 * Sets up one screen from its layout resource; scoreOffset, called first in onCreate, returns the
 * same negative int whatever float and double it is given.
 */
package junk4.xs2.hxnvkjisrnk84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fbdedv3Activity extends Activity {

    public static int scoreOffset(float a, double b) {
        return -2137850233;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        scoreOffset(0.7582949F ,0.4110277760722859d);

        setContentView(R.layout.junk4_xs2_hxnvkjisrnk84_activity_fbdedv3);

    }
}
