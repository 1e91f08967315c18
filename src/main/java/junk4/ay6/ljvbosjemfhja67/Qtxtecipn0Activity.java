/*
 * Runs describeState with literal arguments during onCreate and then sets the layout. None of the
 * three static methods reads its parameters, so null strings or extreme floats cannot change what
 * they return.
 */
package junk4.ay6.ljvbosjemfhja67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qtxtecipn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not used, and the call has no side effects on the activity.
        describeState(0.5545714F, 0.7616709688590201, true);
        setContentView(R.layout.junk4_ay6_ljvbosjemfhja67_activity_qtxtecipn0);
    }

    public static String describeState(float a, double b, boolean c) {
        return "efffmr";
    }
    public static int findIndex(float a, String b) {
        return 1450010367;
    }
    public static boolean isAllowed(float a) {
        return false;
    }
}
