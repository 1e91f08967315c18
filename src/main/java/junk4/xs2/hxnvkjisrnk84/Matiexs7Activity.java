/*
 * Displays one screen; onCreate sets the layout first and then calls buildLabel. buildLabel
 * returns a fixed float and verifyKey always returns true; neither reads its parameters, so null
 * strings are accepted.
 */
package junk4.xs2.hxnvkjisrnk84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Matiexs7Activity extends Activity {

    public static float buildLabel(double factor, int slot, int chunk, String label) {
        return 0.0043957233F;
    }

    public static boolean verifyKey(String label, long count, String tag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xs2_hxnvkjisrnk84_activity_matiexs7);
        buildLabel(0.4848319865873624d,91908205,688163245,"blhslp");

    }
}
