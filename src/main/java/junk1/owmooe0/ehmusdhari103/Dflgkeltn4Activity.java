/*
 * Shows one screen: onCreate inflates the layout, then calls checkAccess. The five static helpers
 * hold no state; three return immediately and two return constants.
 */
package junk1.owmooe0.ehmusdhari103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Dflgkeltn4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_owmooe0_ehmusdhari103_activity_dflgkeltn4);
        checkAccess("dojpmvj", 1217937180);
    }

    public static void warmUp() {
        return;
    }

    public static void logLevel(double threshold) {
        return;
    }

    public static float readPressure(int scale) {
        return 0.86899674F;
    }

    /**
     * Returns true for every flag and score, including a null flag, so the result never varies.
     */
    public static boolean checkAccess(String flag, int score) {
        return true;
    }

    public static void pushEvent(int delay, double threshold) {
        return;
    }

}
