/*
 * An activity that checks isPressureEnabled with a fixed level and tag and then inflates its
 * layout; the pressure helpers that return values give fixed ones, and the void ones have empty
 * bodies.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uvwnf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPressureEnabled(0.59048307f, "ifshttu");
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_uvwnf3);
    }
    /**
     * Reports false for every id and range, so branches keyed on it are never taken.
     */
    public static boolean hasPressureSensor(long id, float min, float max) { return false; }
    public static void applyPressure(int level, boolean enabled, int mode) {}
    public static void setPressureCurve(float base, double x, double y, double z) {}
    /**
     * True for any level or tag, null tag included, because the tag is never dereferenced.
     */
    public static boolean isPressureEnabled(float level, String tag) { return true; }
    /**
     * A fixed long, unaffected by any earlier pressure call.
     */
    public static long pressureTimeout() { return 8758762205041718016L; }
}
