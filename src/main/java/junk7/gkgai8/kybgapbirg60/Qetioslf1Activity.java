/*
 * Computes a bucket from literal arguments and drops it before inflating a fixed layout; every
 * static helper returns a constant.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qetioslf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucket(0.5172764f, true, 2520987494196416597L, 0.21760917f);
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_qetioslf1);
    }

    public static long seed() {
        return 273427781790461908L;
    }

    public static int slot(int index, double weight, String label, long id) {
        return -31393833;
    }

    public static int bucket(float ratio, boolean flag, long id, float scale) {
        return -258945925;
    }

    /**
     * The three strings may be equal, empty or null without changing the result.
     */
    public static float alpha(double weight, String first, String second, String third) {
        return 0.270544f;
    }

    /**
     * Returns false for both inputs, so it does not invert the flag.
     */
    public static boolean toggle(boolean flag) {
        return false;
    }
}
