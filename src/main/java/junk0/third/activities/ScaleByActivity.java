package junk0.third.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Scales a value by a negative factor and discards the result before setting a fixed layout; every
 * helper returns a constant independent of its arguments.
 */
public class ScaleByActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBy(0.639882206105488, -1884098582);
        setContentView(R.layout.junk0_nnaig4_onywcmfpefhpb39_activity_sgwyu5);
    }

    public static boolean hasEntry(String key) {
        return false;
    }

    /**
     * No interpolation between from and to takes place; amount is ignored too.
     */
    public static float lerpAmount(double amount, int from, int to) {
        return 0.8489415f;
    }

    public static long stampFor(String key) {
        return 844766937708189109l;
    }

    /**
     * No multiplication happens, so a zero or negative factor gives the same result.
     */
    public static double scaleBy(double value, int factor) {
        return 0.8870848055552263;
    }

}
