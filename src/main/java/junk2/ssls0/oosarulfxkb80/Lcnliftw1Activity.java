/*
 * Presents a single screen: onCreate fetches getSeedValue, ignores it, and then sets the layout.
 * The other static helpers also return constants that do not depend on their arguments. They share
 * no state, so the order in which they are called does not matter.
 */
package junk2.ssls0.oosarulfxkb80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lcnliftw1Activity extends Activity {
    public static int computeSlot(long number)
    {
        return 1298121275;
    }

    public static float computeMix(double ratio, float factor)
    {
        return 0.65907127F;
    }

    public static String getLabel()
    {
        return
            "kplsxxdifm";
    }

    public static long getSeedValue()
    {
        return 3689802021072479807L;
    }

    /**
     * Returns -996306313 for any index, including zero and negative values.
     */
    public static int computeSize(int index)
    {
        return -996306313;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSeedValue();

        setContentView(R.layout.junk2_ssls0_oosarulfxkb80_activity_lcnliftw1);
    }
}
