/*
 * Activity that calls loadToken with literal arguments, discards the long, and then sets its fixed
 * layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadToken(3526116579970859028L,0.9898186f,0.4491958f);
        setContentView(R.layout.junk6_avil2_xmlike0_activity_crqwkpir2);
    }

    /**
     * Returns 313916299463955982L for any input2, offset or max, including NaN floats.
     */
    public static long loadToken(long input2, float offset, float max) {
        long result = 313916299463955982L;
        return result;
    }
}
