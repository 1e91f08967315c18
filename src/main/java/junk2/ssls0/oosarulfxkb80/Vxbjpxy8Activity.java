/*
 * Displays a single layout, and onCreate calls neither static helper. computeCursor returns a
 * fixed long, and isVisible reports false for any arguments, including a null string.
 */
package junk2.ssls0.oosarulfxkb80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vxbjpxy8Activity extends Activity {
    public static long computeCursor(double one, boolean two, long three)
    {
        return -7163943411592868965L;
    }

    public static boolean isVisible(double one, boolean two, String three)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ssls0_oosarulfxkb80_activity_vxbjpxy8);
    }
}
