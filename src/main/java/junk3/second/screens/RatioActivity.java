/*
 * Activity that calls defaultRatio before inflating its layout. Every static helper returns one
 * constant whatever it receives, so blend mixes nothing and clampValue applies no bounds.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk3_wek7_caylw44_activity_ugbbreef6);
    }

    public static double defaultRatio() {
        return 0.0025068776820130756;
    }

    public static float blend(float xPos, float flPrev) {
        return 0.71499807F;
    }

    /**
     * A null key gives the same string back, since the argument is never read.
     */
    public static String normalize(String key) {
        return "kftkbou";
    }

    public static long clampValue(long offsetY) {
        return 203655552854553082L;
    }
}
