/*
 * onCreate sets its layout, then calls sumTicks with literal arguments and drops the long it
 * returns. No helper's result depends on the values passed in.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kblokrlnd12Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_kblokrlnd12);
        sumTicks(0.17777462359123342, 0.16238457F);
        
    }

    public static float estimateFactor(boolean first, double value, boolean second
    ) {
        
        
        return 0.6358663F;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isEnabled() {
        
        
        return false;
    }

    /**
     * Base and step are never combined, and the same negative long comes back for any input, so no
     * overflow can occur here.
     */
    public static long sumTicks(double base, float step
    ) {
        
        
        return -3986745054743930595L;
    }
}
