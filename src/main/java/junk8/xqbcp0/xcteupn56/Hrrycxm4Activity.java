/*
 * Android activity with four static helpers that return constants or do nothing; onCreate calls
 * getMultiplier with literals, then inflates its layout.
 */
package junk8.xqbcp0.xcteupn56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hrrycxm4Activity extends Activity {

    /**
     * Returns the same float for any level and count, including a null level.
     */
    public static float getMultiplier(String level, float count) {
        return 0.07220113f;
    }

    /**
     * Empty body.
     */
    public static void notifyChange(boolean direction) {
    }

    public static double getDelta(float extent, double angle, float duration, int speed) {
        return 0.7159001656601859;
    }

    /**
     * Always false.
     */
    public static boolean isActive(long alpha, boolean volume) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMultiplier("sbsrw", 0.10758811f);

        setContentView(R.layout.junk8_xqbcp0_xcteupn56_activity_hrrycxm4);
    }
}
