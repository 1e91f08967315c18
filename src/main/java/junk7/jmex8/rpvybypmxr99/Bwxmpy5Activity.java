/*
 * Calls shouldShow before inflating its layout. shouldShow answers true for any flag, alpha or
 * count, and the other helpers return fixed numbers, so the activity keeps no state.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bwxmpy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldShow(true, 0.4090364F, 1820073942);
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_bwxmpy5);
    }

    public static boolean shouldShow(boolean enabled, float alpha, int count) {
        return true;
    }

    public static long pickTimestamp(boolean latest, long fallback, boolean rounded,
            int precision) {
        return 6899389054878701396L;
    }

    /**
     * Neither mode nor ratio alters the result; every call yields the same negative int.
     */
    public static int mixValues(long first, long second, float ratio,
            int mode) {
        return -1043215771;
    }
}
