/*
 * An Activity whose onCreate only restores base state and inflates its layout, and calls none of
 * its five static helpers. Two of the helpers are empty, and the other three return fixed
 * literals.
 */
package junk0.jqwx9.lrjcflx42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tcxaitg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.junk0_jqwx9_lrjcflx42_activity_tcxaitg7);
    }

    public static void applyShift(float amount, boolean enabled){}
    public static void applyMark(String text, int count){}
    /**
     * The result does not depend on any of the four parameters, so a null text is accepted.
     */
    public static int computeSpan(int count, float first, String text, float second){return -673844692;}
    public static double computeRound(String first, String second, float amount){return 0.3615772139941228;}
    public static float computeBias(int count){return 0.5976215f;}
}
