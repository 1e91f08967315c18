/*
 * Looks up a name whose result is dropped, then inflates a fixed layout; each static method
 * returns a constant, whatever its arguments.
 */
package junk7.fgt0.pihnebcntqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jhpwgecpt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name(-7955157491320244968L, 1715697516849472295L);
        setContentView(R.layout.junk7_fgt0_pihnebcntqc32_activity_jhpwgecpt3);
    }

    /**
     * The constant comes back even for a zero denominator, so no division or exception happens
     * here.
     */
    public static float ratioOf(double numerator, double denominator) {
        return 0.5756928f;
    }

    public static int level() {
        return -1778559222;
    }

    public static double threshold(boolean first, boolean second, double limit, float scale) {
        return 0.3592700930544599;
    }

    public static String name(long id, long key) {
        return "jafjagc";
    }

    /**
     * Reports enabled for every id.
     */
    public static boolean isEnabled(long id) {
        return true;
    }
}
