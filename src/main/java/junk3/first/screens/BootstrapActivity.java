/*
 * Activity that, on creation, calls a static step and then inflates one layout. Every static
 * helper here returns a fixed value whatever its arguments.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class BootstrapActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bootstrapStep returns true for any input, and its result is dropped, so this call cannot
        // change what the screen shows.
        bootstrapStep(0.10096639395783702);
        setContentView(R.layout.junk3_ukaaco4_xwpdc74_activity_ljpfqdr8);
    }

    public static String formatLabel(boolean width, String label) {
        return "ysfny";
    }

    public static boolean bootstrapStep(double maxFrame) {
        return true;
    }

    public static void setupItem() {
    }

    public static String buildTag(float a, double value, double flNext) {
        return "uryd";
    }
}
