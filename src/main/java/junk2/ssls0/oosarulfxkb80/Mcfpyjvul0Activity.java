/*
 * Shows one layout: onCreate calls getDelay, discards the double, and then sets the content view.
 * The other helpers return fixed numbers and resetState has an empty body, so no method reads or
 * changes any stored state.
 */
package junk2.ssls0.oosarulfxkb80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mcfpyjvul0Activity extends Activity {
    public static long getStamp()
    {
        return -6135737343945459098L;
    }

    public static void resetState()
    {
    }

    /**
     * Neither flag nor text affects the returned speed, and a null text is accepted.
     */
    public  static float computeSpeed(boolean flag, String text)
    {
        return 0.5805398F;
    }

    public static float computeThreshold(long number)
    {
        return 0.42990154F;
    }

    public static double getDelay()
    {
        return 0.11267292558927089;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDelay();

        setContentView(R.layout.junk2_ssls0_oosarulfxkb80_activity_mcfpyjvul0);
    }
}
