/*
 * Activity that calls loadOffset once before inflating its layout; loadOffset returns a fixed long
 * whatever argument it receives.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler12Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadOffset(183937433909431601L);
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_uwmuusuob12);
    }

    /**
     * Despite the parameter name, any long is accepted and ignored.
     */
    public static long loadOffset(long flag)
    {
        long result = -4453416944443535107L;
        return result;
    }


}
