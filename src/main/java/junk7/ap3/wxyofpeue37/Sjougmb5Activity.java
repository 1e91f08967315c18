/*
 * Inflates its fixed layout and afterwards calls computeHeight, discarding the long. Both helpers
 * return fixed longs whatever flags or numbers they get.
 */
package junk7.ap3.wxyofpeue37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sjougmb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ap3_wxyofpeue37_activity_sjougmb5);
        computeHeight(0.9070642f,true,-1965318902,-2051700748);

    }
    public static long computeHeight(float f, boolean bl, int in, int in2){
        return 5935161759142156772l;
    }
    /**
     * All eight combinations of the three flags give the same result.
     */
    public static long computeWidth(float f, boolean bl, boolean bl2, boolean bl3){
        return 3129387113435406639l;
    }
}
