/*
 * Shows one screen whose onCreate does nothing beyond inflating its layout. The five static
 * helpers each return a constant regardless of their arguments.
 */
package junk1.owmooe0.ehmusdhari103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yhbsp1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_owmooe0_ehmusdhari103_activity_yhbsp1);
    }

    public static double readRate() {
        return 0.10097918680717566;
    }

    public static float computeLoad(double offset, boolean scale, boolean code) {
        return 0.6193912F;
    }

    public static long pickScore(String count, float label, float amount, String target) {
        return 1573063674307148751L;
    }

    /**
     * Returns one fixed double; count is never parsed.
     */
    public static double sumWeights(double rate, String count) {
        return 0.3581967597510417;
    }

    /**
     * Returns false for every value and score, so no input is ever judged valid.
     */
    public static boolean isValid(int value, String score) {
        return false;
    }

}
