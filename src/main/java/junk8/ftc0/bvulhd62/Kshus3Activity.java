/*
 * Activity that only inflates its layout in onCreate; its four static helpers ignore every
 * argument and return constants (0.6435805363259731, false, "ugx", true), and onCreate calls none
 * of them.
 */
package junk8.ftc0.bvulhd62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kshus3Activity extends Activity {
    public static double computeScore(double height, long speed) {
        return 0.6435805363259731d;
    }

    public static boolean isValid(float height, String name, float count, double rating) {
        // isValid answers false for every input, including a NaN value or a null name.
        boolean success = false;
        return success;
    }

    public static String describeState(boolean flag, boolean valid) {
        return "ugx";
    }

    public static boolean isEnabled(boolean flag, double rating) {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ftc0_bvulhd62_activity_kshus3);
    }
}
