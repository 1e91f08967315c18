/*
 * Activity that calls flushBuffer with a negative count in onCreate and then sets its layout.
 * attenuate returns a constant.
 */
package junk3.ftr4.ddjcea48;

import android.app.Activity;
import android.os.Bundle;

public class Mdraqc3Activity extends Activity {
    /**
     * Returns the same small float for any value, including zero or NaN.
     */
    public static float attenuate(float value) {
        return 0.009775758f;
    }

    public static void flushBuffer(boolean force, int count, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count is accepted because the body never reads it.
        flushBuffer(false, -1953682329, 0.8937281532694084);
        setContentView(com.elmetix.happybrush.R.layout.junk3_ftr4_ddjcea48_activity_mdraqc3);
    }
}
