/*
 * Shows one fixed layout when created. The helpers that return strings give back a constant for
 * any input, and the apply methods have empty bodies.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class OffsetActivity extends Activity {

    /**
     * Calling applyTilt, applyShift or applyGain changes no state, because each of their bodies is
     * empty.
     */
    public static void applyTilt(float tilt, double angle, boolean enabled, float weight) {
    }

    public static String nameFor(boolean enabled, float ratio) {
        return "quw";
    }

    public static void applyShift(long delay, double ratio, long stamp, String signal) {
    }

    public static String offsetFor(int limit, long anchor, long deadline, int code) {
        return "gqahwopsyk";
    }

    public static void applyGain(float level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // offsetFor returns the same string for any arguments, and that result is discarded here.
        offsetFor(-463139830, 8522665826151091217L, -8255428446392019566L, -1071948681);

        setContentView(R.layout.junk0_cg6_nkqeplrxryad93_activity_eogvn0);
    }
}
