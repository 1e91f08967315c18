/*
 * Inflates a fixed layout and then calls computeWindow; each static helper returns a constant
 * regardless of its arguments.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Oecqy10Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_oecqy10);
        // The long returned is dropped, so this call after setContentView leaves the screen
        // unchanged.
        computeWindow(2128341799244846868L, "wkugdih", true);
	}

    public static long computeWindow(long delay, String message, boolean size) {
        return -6293082278279687518L;
    }

    public static String buildPlaceholder(boolean count) {
        return "xebx";
    }

    public static float computeAmplitude(double index, String path, double base) {
        return 0.21765828F;
    }
}
