/*
 * Shows one screen: onCreate sets the layout, then calls getFraction and ignores the result.
 * applyDelta has an empty body, and computeMarker returns one long constant whatever its arguments
 * are.
 */
package junk2.ssls0.oosarulfxkb80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tbykor6Activity extends Activity {
    public static void applyDelta(float factor, long number)
    {
    }

    public static double getFraction()
    {
        return 0.8989323633849483;
    }

    /**
     * A null text is accepted, since the parameter is never read.
     */
    public static long computeMarker(String text, long number, boolean flag)
    {
        return 7401280048456241590L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ssls0_oosarulfxkb80_activity_tbykor6);

        getFraction();
    }
}
