/*
 * Displays one fixed layout after calling toPixelCount. The four static helpers return constants
 * without reading their inputs, so no conversion takes place.
 */
package junk4.mybw6.hgkbhwgvahrlwo94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nknolgu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toPixelCount(0.19752938F);
        setContentView(R.layout.junk4_mybw6_hgkbhwgvahrlwo94_activity_nknolgu5);
    }

    /**
     * Returns the same negative int for any float, so the result is not a pixel count derived from
     * the input.
     */
    public static int toPixelCount(float pixels) {
        return -645514345;
    }

    public static long expandSeed(int dipValue) {
        return -6216956005742519591L;
    }

    public static double parseWeight(String dp) {
        return 0.9288931181461704;
    }

    public static double parseScale(String labelTog) {
        return 0.546394667261107;
    }
}
