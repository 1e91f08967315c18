/*
 * Inflates a fixed layout, then calls a static option hook; every static method ignores its
 * arguments and returns a constant or nothing.
 */
package junk7.fgt0.pihnebcntqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hvgptpm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fgt0_pihnebcntqc32_activity_hvgptpm2);
        // Runs after setContentView, but applyOption has an empty body, so the option and flag
        // change nothing.
        applyOption(-1516910382, false);
    }

    public static double weight(double value, long count, int index, long id) {
        return 0.791779743504776;
    }

    public static void applyOption(int option, boolean enabled) {
        }

    public static int code(int number, float ratio, long stamp, String label) {
        return -399660937;
    }

    public static String tag(long seed, float weight, long offset, double limit) {
        return "jfyteubh";
    }

    /**
     * The result does not depend on scale, flag, rate or active; the same long comes back on every
     * call.
     */
    public static long token(float scale, boolean flag, double rate, boolean active) {
        return -7284541700188104112L;
    }
}
