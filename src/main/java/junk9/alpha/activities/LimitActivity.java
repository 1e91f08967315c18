/*
 * Sets one layout on creation after a call to checkLimit whose result is discarded. The remaining
 * static helpers ignore their parameters, return fixed values or nothing, and share no state.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so nothing here may touch views; checkLimit reads none.
        checkLimit(0.70503795F);
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_mavwupy9);
    }

    public static void resetDelay(float value) {
    }

    /**
     * The result is the same negative int whatever the arguments are, including a null code.
     */
    public static int countSteps(long limit, String code, double threshold) {
        return -1798910999;
    }

    /**
     * Returns false for every input, including NaN and infinities.
     */
    public static boolean checkLimit(float value) {
        return false;
    }

    public static float readOffset(double temp, String label) {
        return 0.8872475F;
    }
}
