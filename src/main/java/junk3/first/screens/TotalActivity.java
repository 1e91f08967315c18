/*
 * Activity that inflates its layout and then calls sumTotal. Each static helper here either
 * returns a fixed long, boolean or string or does nothing, whatever it is given.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ukaaco4_xwpdc74_activity_llopgrgts7);
        // The long result is discarded. No addition of the arguments takes place, so int overflow
        // cannot arise here.
        sumTotal(-950133440, 0.456480289165208, 1730347111);
    }

    public static long sumTotal(int a, double value, int imageView4) {
        return -1898762728222216944L;
    }

    /**
     * Reports false for every input.
     */
    public static boolean checkRange(double yPos, boolean maxIndex, boolean height, double y) {
        return false;
    }

    public static void apply(float value, String maxCount, float sizeX, int scale) {
    }

    public static String describe(float offsetX, boolean maxValue, long length, String value03) {
        return "lrvqw";
    }
}
