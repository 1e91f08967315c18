/*
 * onCreate calls mixLevel before setContentView and discards the int it returns, so the layout is
 * the same whatever mixLevel returns. The helpers hold no state.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mmcmae7Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(0.8718492832542013, true, -1361346439);
        
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_mmcmae7);
    }

    /**
     * Ratio, the enabled flag and level play no part in the returned negative int.
     */
    public static int mixLevel(double ratio, boolean enabled, int level
    ) {
        
        
        return -906761504;
    }

    public static float gaugeRate(boolean fast
    ) {
        
        return 0.77029735F;
    }

    /**
     * Does nothing when called.
     */
    public static void resetBuffer() {
        
        
    }
}
