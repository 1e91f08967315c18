/*
 * Calls computeRatio on creation and keeps nothing, then sets the fixed layout. Of the five
 * helpers, three return constants and two have empty bodies.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ggwhwiu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.7216395976544004,0.5159621f);

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_ggwhwiu3);

    }
    public static double computeRatio(double d, float f){
        return 0.24769580369634425;
    }
    public static int computeRank(int in, boolean bl, boolean bl2){
        return 230570939;
    }
    public static void applyTiming(long l, boolean bl, double d){

    }
    /**
     * Returns the same double for all four flag pairs.
     */
    public static double computeChance(boolean bl, boolean bl2){
        return 0.3108067716316567;
    }
    /**
     * The body is empty, so the flag has no effect.
     */
    public static void applyMode(boolean bl){

    }
}
