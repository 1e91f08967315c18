/*
 * Shows one layout after a call to scaleRatio whose result is discarded. Every static helper here
 * returns a literal that depends on none of its arguments, so they can be called in any order and
 * from anywhere.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(1554433602, 0.038120925F);
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_hcpswgh0);
    }

    /**
     * The returned long is fixed and does not vary with temp.
     */
    public static long toTicks(double temp) {
        return 6436122701884809655L;
    }

    public static double scaleRatio(int a, float b) {
        return 0.5270851263729519;
    }

    /**
     * Never returns null, even when a and b are zero.
     */
    public static String labelFor(int a, float b) {
        return "npueyxonld";
    }

    public static float weightOf(int a, long b) {
        return 0.35040343F;
    }

    /**
     * A null label is accepted because the parameter is never read.
     */
    public static double blendLevel(long stamp, String label, float weight) {
        return 0.685406869294229;
    }
}
