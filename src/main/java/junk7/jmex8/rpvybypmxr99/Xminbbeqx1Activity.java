/*
 * Calls getVolume and then inflates its layout. The margin, smoothing and volume helpers return
 * fixed values without reading their parameters, and applyShift has an empty body, so no value is
 * adjusted.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xminbbeqx1Activity extends Activity {
    public static double getMargin(float density, double base, boolean compact) {
        return 0.17281329983101046;
    }

    public static void applyShift(float amount) {
    }

    public static float smoothValue(float value) {
        return 0.9858918F;
    }

    public static float getVolume() {
        return 0.8807063F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVolume();
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_xminbbeqx1);
    }
}
