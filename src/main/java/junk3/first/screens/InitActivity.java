/*
 * Activity that inflates its layout and then passes two fixed ints to init, whose body is empty.
 * The remaining static helpers each return a constant long, int or string regardless of their
 * arguments.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class InitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ukaaco4_xwpdc74_activity_wklfa1);
        // Runs after setContentView and sets no state.
        init(-1307264887, 1961248878);
    }

    public static void init(int count, int tmpRight) {

    }

    /**
     * Yields the same long for any pair of strings, null included.
     */
    public static long hashPair(String maxCount, String value2, long b) {
        return 5018017322472190406L;
    }

    public static long seedValue(int maxIndex, double d) {
        return -8569299316618435234L;
    }

    public static int countItems(long step, String currentItem) {
        return -823405205;
    }

    public static String labelFor(double value, double imageView12, long lastY, float value2) {
        return "uppx";
    }
}
