/*
 * Passes four literals to computeMix, ignores the int, and then inflates the activity's fixed
 * layout.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vxpyubla11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(0.6805355485021293,0.261297825530995,1329864513,0.9365551f);

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_vxpyubla11);

    }
    /**
     * None of the four arguments is read, and the result is one positive int constant.
     */
    public static int computeMix(double d, double d2, int in, float f){
        return 1638757916;
    }
}
