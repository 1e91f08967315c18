/*
 * Activity that calls bucketOf before inflating its layout. Each static helper returns one
 * constant, except reset, which does nothing.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class BucketActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bucketOf gives the same int for any float, NaN included, and the result is discarded
        // here.
        bucketOf(0.48463345F);
        setContentView(R.layout.junk3_wek7_caylw44_activity_vdwemq0);
    }

    public static void reset(int rightMargin, int step) {
    }

    /**
     * True for every combination of arguments.
     */
    public static boolean isValid(int step, int x, float y, long offsetY) {
        return true;
    }

    public static long hashOf(String index, double i, boolean leftY) {
        return -5596233396259275348L;
    }

    public static int bucketOf(float flUp) {
        return 1733892330;
    }
}
