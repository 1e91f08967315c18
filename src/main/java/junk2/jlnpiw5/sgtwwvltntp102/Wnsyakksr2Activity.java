/*
 * Sets its layout and then calls a static slot helper; each of the five static helpers returns a
 * fixed number whatever its arguments, and they share no state, so call order does not matter.
 */
package junk2.jlnpiw5.sgtwwvltntp102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wnsyakksr2Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jlnpiw5_sgtwwvltntp102_activity_wnsyakksr2);
        selectSlot(8773802891612899731L, true);
    }

    public static int selectSlot(long stamp, boolean flag) {

        int result = -758077882;
        return result;
    }

    public static int tallyScore(long stamp, String text, float factor) {

        int result = 915780398;
        return result;
    }

    public static float adjustGain(float factor, boolean flag) {

        float result = 0.46315628f;
        return result;
    }

    public static double baseMultiplier() {

        double result = 0.4256442754236701d;
        return result;
    }

    /**
     * Returns the same float for any two counts, zero or negative included, because neither count
     * is read.
     */
    public static float blendRatio(int count, int secondCount) {

        float result = 0.4359334f;
        return result;
    }

}
