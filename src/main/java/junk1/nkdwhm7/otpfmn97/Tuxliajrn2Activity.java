/*
 * Shows one screen whose onCreate does nothing beyond inflating its layout; the four static
 * helpers each return a constant or nothing.
 */
package junk1.nkdwhm7.otpfmn97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tuxliajrn2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_nkdwhm7_otpfmn97_activity_tuxliajrn2);
    }

    public static void clearBuffers() {
        return;
    }

    public static long calcWindow(float rate, boolean level, boolean threshold) {
        return -104119267714464596L;
    }

    public static double sampleDrift(float value, boolean enabled, boolean label, double limit) {
        return 0.9841592676920411;
    }

    /**
     * Returns at once; the class has no field to reset, so calling it has no effect.
     */
    public static void resetState() {
        return;
    }

}
