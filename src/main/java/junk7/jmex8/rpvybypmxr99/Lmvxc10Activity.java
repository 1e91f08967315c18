/*
 * Calls computeHash with fixed values before inflating its layout. computeHash returns one
 * constant for any seed, strings or length, flashHint does nothing, and getWeight and getPriority
 * return fixed numbers.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lmvxc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(0.41318274F, "emvgss", "hwsic", -266276679);
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_lmvxc10);
    }

    public static void flashHint(float duration) {
    }

    public static float getWeight(int index, boolean selected, boolean pinned) {
        return 0.6296222F;
    }

    public static long computeHash(float seed, String first, String second,
            int length) {
        return -6294842299196317046L;
    }

    /**
     * Urgency and importance are not read, so every call returns the same priority.
     */
    public static int getPriority(double urgency, double importance) {
        return 966888809;
    }
}
