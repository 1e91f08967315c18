/*
 * Shows one layout as an Android screen and then calls a static helper; both helpers return fixed
 * values without reading their arguments or any shared state.
 */
package junk2.jlnpiw5.sgtwwvltntp102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Duecj6Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jlnpiw5_sgtwwvltntp102_activity_duecj6);
        scaleValue(0.20277655280045548d, 0.3856718599796295f, "liredic", 0.39426893377304077f);
    }

    /**
     * Returns one float whatever its arguments, so the values from onCreate leave the result
     * unchanged.
     */
    public static float scaleValue(double ratio, float factor, String text, float secondFactor) {

        float result = 0.21969073916855775f;
        return result;
    }

    public static long hashKey(int count, String text, double ratio, int secondCount) {

        long result = -3400467944648134032L;
        return result;
    }

}
