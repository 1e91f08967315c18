/*
 * Activity that calls computeFactor and then sets its layout; computeFactor returns 0.79985297 and
 * checkLimit returns true for any input, so neither depends on durationMs, isDone or the other
 * arguments.
 */
package junk8.ifc9.vnswvupejjafot40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ikyfig5Activity extends Activity {
    public static float computeFactor(long durationMs, boolean isDone) {
        float scaleFactor = 0.79985297f;
        return scaleFactor;
    }

    public static boolean checkLimit(String itemName, long stepCount, float index) {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(-547962978460456478L, false);
        setContentView(R.layout.junk8_ifc9_vnswvupejjafot40_activity_ikyfig5);
    }
}
