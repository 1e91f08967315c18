package junk0.third.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Sets a fixed layout, then clamps a ratio and discards the result; all helpers ignore their
 * parameters and return constants, so none depends on another or on call order.
 */
public class ClampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nnaig4_onywcmfpefhpb39_activity_psrjpsi1);
        clampRatio(0.25299138f);
    }

    public static String labelText(int index, double x, double y, boolean enabled) {
        return "bclpoa";
    }

    /**
     * Neither strict nor size changes the returned limit.
     */
    public static int sizeLimit(long size, float scale, boolean strict) {
        return 2037819272;
    }

    public static long seedValue(int base, float scale, int count, String name) {
        return 1392897895247853770l;
    }

    /**
     * No bounds are applied to ratio; any input, including NaN or values outside zero to one,
     * yields the same double.
     */
    public static double clampRatio(float ratio) {
        return 0.36264504006797993;
    }

    public static double defaultShare() {
        return 0.24905919945948418;
    }

}
