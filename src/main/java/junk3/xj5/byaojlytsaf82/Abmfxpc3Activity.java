/*
 * Inflates a fixed layout when the activity is created, after calling getScaleFactor, which
 * returns a constant float. The static helpers keep no state and never read their arguments.
 */
package junk3.xj5.byaojlytsaf82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Abmfxpc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk3_xj5_byaojlytsaf82_activity_abmfxpc3);
    }

    public static float getScaleFactor() {
        return 0.9766409F;
    }
    /**
     * The body is empty, so whatever float is passed has no effect anywhere.
     */
    public static void resetScale(float a) {

    }
    public static String formatLabel(float a, double b) {
        return "feafmjo";
    }
    public static boolean isEnabledAt(int a) {
        return false;
    }
}
