/*
 * When created, the activity calls a static measurement method, discards its float, and inflates a
 * fixed layout. The other static helpers ignore their parameters and return constants, so their
 * outputs never depend on input or on each other.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenSixActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight();
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_dxpxsfmsa6);
        
    }
    /**
     * The same int comes back for any flag or limit, NaN included.
     */
    public static int countItems(boolean state, double limit, double tag) {
        return 1218483117;
    }
    public static float measureWeight() {
        return 0.58293253f;
    }
    public static String labelFor(boolean state) {
        return "swjjxgfnln";
    }
    /**
     * A null offset string is accepted, since it is never read.
     */
    public static double ratioOf(float amount, long index, String offset) {
        return 0.9607658738538742;
    }
    public static String describeState(double limit, float base, String code, boolean index) {
        return "xkqvthjviw";
    }
}
