/*
 * Displays one fixed layout after calling checkBounds. The three static helpers return constants
 * and keep no state.
 */
package junk4.mybw6.hgkbhwgvahrlwo94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pvbhx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(-2032650164, 1490713283, -340767888293041901L);
        setContentView(R.layout.junk4_mybw6_hgkbhwgvahrlwo94_activity_pvbhx10);
    }

    public static int pickColor() {
        return -303062688;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns false whatever values are passed, and makes no comparison.
     */
    public static boolean checkBounds(int defaultValue, int lapCount, long offsetOnGround) {
        return false;
    }

}
