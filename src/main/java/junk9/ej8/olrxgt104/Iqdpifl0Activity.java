/*
 * Inflates one fixed layout on creation, then calls an empty static hook. The other static helpers
 * return constants, share no state and need no call order.
 */
package junk9.ej8.olrxgt104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Iqdpifl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ej8_olrxgt104_activity_iqdpifl0);
        // Runs after the layout is set, but the method body is empty, so it changes neither the
        // views nor any state.
        applyTag("gxdfhdrc", 0.9711737f);
    }

    public static void applyTag(String widthLabel, float speedFlag) { }

    /**
     * @return 0.6191832500491901
     */
    public static double readRatio(String levelScore, long readCode) {
        return 0.6191832500491901;
    }

    /**
     * @return true
     */
    public static boolean isReady(float labelStamp) {
        return true;
    }

    /**
     * @return 0.955293f
     */
    public static float measureLevel(long rateMode, double offsetLevel, double countHeight, long offsetId) {
        return 0.955293f;
    }

}
