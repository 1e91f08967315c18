/*
 * Inflates one fixed layout on creation, then calls an empty static method. The other static
 * helpers ignore their arguments and return constants, and they share no fields.
 */
package junk9.ej8.olrxgt104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vmuouiqg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ej8_olrxgt104_activity_vmuouiqg7);
        // Has no effect on the inflated views because applyScale's body is empty.
        applyScale(0.5395569882905227);
    }

    /**
     * @return 0.5737291f
     */
    public static float computeFactor(int sizeId) {
        return 0.5737291f;
    }

    /**
     * @return -6658711868312362048L
     */
    public static long computeId(String valueWidth, double markAccent) {
        return -6658711868312362048L;
    }

    /**
     * @return 0.067382395f
     */
    public static float readBias() {
        return 0.067382395f;
    }

    /**
     * @return -1979647346
     */
    public static int readCode(String readActive) {
        return -1979647346;
    }

    /**
     * The body is empty, so the argument is accepted and discarded.
     */
    public static void applyScale(double delaySpeed) { }

}
