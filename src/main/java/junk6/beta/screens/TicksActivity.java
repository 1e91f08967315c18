/*
 * Shows one fixed layout after calling toTicks. Every static helper returns a constant and none
 * reads its arguments, so results are identical across calls.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TicksActivity extends Activity {

    /**
     * Any amount, including NaN or infinity, maps to the same long, so no rounding or overflow can
     * occur here.
     */
    public static long toTicks(double amount) {
        return -1379132444169040470L;
    }

    public static double derivePhase(double height, int count, long seed) {
        return 0.0007693492555621573;
    }

    public static String defaultName() {
        return "wmiadayj";
    }

    public static String tagFor(long seed, String name) {
        return "mydirnj";
    }

    public static float blendLevel(double amount, float energy, int tier) {
        return 0.101068914f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.38245018939922504);
        setContentView(R.layout.junk6_ubl0_broqaipbkwkmq2_activity_svndsbnny4);
    }
}
