/*
 * Calls a static code helper and then sets its layout; each of the four static helpers returns a
 * fixed value without reading its arguments or any shared state.
 */
package junk2.jlnpiw5.sgtwwvltntp102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lguwqaae1Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(0.5688294f, "ckdufpi", 202854340);
        setContentView(R.layout.junk2_jlnpiw5_sgtwwvltntp102_activity_lguwqaae1);
    }

    /**
     * The count, text and factor arguments passed from onCreate have no effect on the returned
     * int.
     */
    public static int resolveCode(float factor, String text, int count) {

        int result = 1222399812;
        return result;
    }

    public static String buildTitle(int count, double ratio, String text, float factor) {

        String result = "ggpgbh";
        return result;
    }

    public static float computeScale(float factor, double ratio, double secondRatio, String text) {

        float result = 0.7598251700401306f;
        return result;
    }

    /**
     * Gives the same long on each call.
     */
    public static long currentStamp() {

        long result = -705190630334833835L;
        return result;
    }

}
