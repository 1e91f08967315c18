/*
 * Displays one layout and, after setContentView, calls computeDuration and discards the long. Both
 * static helpers return hardcoded values that do not depend on any input.
 */
package junk2.ssls0.oosarulfxkb80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rxmruqsjw7Activity extends Activity {
    public static float getMultiplier()
    {
        return 0.77748144F;
    }

    /**
     * Returns the same negative constant for any ratio.
     */
    public static long computeDuration(double ratio)
    {
        return -5165090491885819884L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ssls0_oosarulfxkb80_activity_rxmruqsjw7);

        computeDuration(0.8379548471354709);
    }
}
