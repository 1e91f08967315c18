/*
 * Computes a bias from literal arguments and discards it before inflating a fixed layout; both
 * static helpers return constants.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vyftyhi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bias(0.5781292f, 0.432688081985492);
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_vyftyhi0);
    }

    /**
     * Returns false on every call, since the class holds no lock state.
     */
    public static boolean isLocked() {
        return false;
    }

    public static int bias(float offset, double ratio) {
        return -2006875415;
    }
}
