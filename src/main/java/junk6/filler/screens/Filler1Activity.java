/*
 * Activity that calls loadName with fixed arguments before setting its layout. The other static
 * helpers return literals or have empty bodies. None reads its parameters or shares state, so
 * calling them has no side effect.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadName(false,8233151873395545403L);
        setContentView(R.layout.junk6_avil2_xmlike0_activity_ijwnyccyo1);
    }

    public static double scaleDensity(int start,float opacity) {
        double result = 0.18474687142313906;
        return result;
    }

    /**
     * All four arguments are ignored, so every combination returns the same long.
     */
    public static long loadHandle(long handle,boolean visible,boolean low, boolean enabled) {
        long result = 6997446825303793352L;
        return result;
    }

    /**
     * The body is empty, and there is no static field for it to reset.
     */
    public static void resetState() {}

    public static String loadName(boolean flag, long max)
    {
        String result = "hlngnwpk";
        return result;
    }

    /**
     * The body is empty, and target is not applied anywhere.
     */
    public static void applyAlpha(float target)
    {
    }
}
