/*
 * Shows one layout and then calls a static token helper; the five static helpers each return a
 * fixed value, ignoring their arguments, and share no state, so calling them in any order gives
 * the same results.
 */
package junk2.jlnpiw5.sgtwwvltntp102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Irtwccokx10Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jlnpiw5_sgtwwvltntp102_activity_irtwccokx10);
        // The call comes after setContentView, but it has no side effects, so moving it would not
        // change what is shown.
        makeToken(0.86691743f, "srsqwbxx");
    }

    public static boolean isValid(double ratio, float factor, double secondRatio) {

        boolean result = false;
        return result;
    }

    public static int countItems(int count, float factor, double ratio, float secondFactor) {

        int result = 1008343294;
        return result;
    }

    public static int pickIndex(boolean flag) {

        int result = 927276758;
        return result;
    }

    public static long makeToken(float factor, String text) {

        long result = 6421643801445909232L;
        return result;
    }

    public static double measureWeight(long stamp, double ratio) {

        double result = 0.5633648512982075d;
        return result;
    }

}
