/*
 * Shows one screen: onCreate calls hashSignal, then inflates the layout. None of the five static
 * helpers reads its arguments or touches shared state; each returns a constant or nothing.
 */
package junk1.njvdb0.yhwiljmfmo65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rarcyxlb5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashSignal(0.9779767687787417, true);
        setContentView(R.layout.junk1_njvdb0_yhwiljmfmo65_activity_rarcyxlb5);
    }

    public static float mixGain(float value, long seed) {
        return 0.37988335F;
    }

    public static void flushBuffers() {
        return;
    }

    /**
     * Returns the same literal string for any capacity or target, null included.
     */
    public static String buildCode(float capacity, String target) {
        return "rgcs";
    }

    public static void logSample(double level, String threshold, float index) {
        return;
    }

    public static long hashSignal(double base, boolean amount) {
        return 1676724329811743308L;
    }

}
