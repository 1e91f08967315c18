/*
 * Inflates one layout in onCreate. applyFlags returns immediately without touching its arguments,
 * and measureDelta returns the same float for any seed, delta, factor or flag, including the
 * values passed in onCreate.
 */
package junk4.xs2.hxnvkjisrnk84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jsvuw4Activity extends Activity {

    public static void applyFlags(int slot, boolean flag, float factor, long delay) {
        return ;
    }

    public static float measureDelta(long seed, long delta, float factor, boolean flag) {
        return 0.3197813F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        measureDelta(-1610845171098809067L,135877323202402146L,0.95311666F ,true);

        setContentView(R.layout.junk4_xs2_hxnvkjisrnk84_activity_jsvuw4);

    }
}
