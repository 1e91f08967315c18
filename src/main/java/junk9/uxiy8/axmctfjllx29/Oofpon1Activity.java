/*
 * Shows a fixed layout after calling buildPrompt; isRunning returns true, isMuted returns false,
 * applyOverlay does nothing, and the other helpers return constants, none of them reading its
 * parameters.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Oofpon1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The prompt string is discarded, so the negative timeout and title passed here have no
        // effect.
        buildPrompt(true, -1614615062, -8040093086756433208L);
        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_oofpon1);
	}

    public static long computeTally(int amount, float index, int slot) {
        return 1141343051940260488L;
    }

    public static boolean isRunning(float level, boolean error, long index, double count) {
        return true;
    }

    public static String buildPrompt(boolean status, int timeout, long title) {
        return "ckebsnpi";
    }

    public static boolean isMuted(boolean duration) {
        return false;
    }

    public static void applyOverlay(int delay, boolean key, String title) {
    }
}
