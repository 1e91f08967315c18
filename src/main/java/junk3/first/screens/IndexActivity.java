/*
 * Activity that inflates its layout and then calls primeFlags. Every static helper returns one
 * fixed float or int whatever its arguments, and none keeps state between calls.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ukaaco4_xwpdc74_activity_kdijxn2);
        // Called after setContentView; the returned float is dropped, so the layout is unaffected.
        primeFlags();
    }

    /**
     * Returns the same negative int for any input, including a null string.
     */
    public static int calculateIndex(String imageView8, int a, double b) {
        return -454257944;
    }

    public static float scaleValue(float flNext, double maxValue, long offsetY, long offsetX) {
        return 0.5069497F;
    }

    public static float weighValue(boolean yPos, String c, double value2) {
        return 0.39664108F;
    }

    public static float primeFlags() {
        return 0.29487574F;
    }

    public static float readLevel(String treeView) {
        return 0.021336257F;
    }
}
