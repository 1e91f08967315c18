/*
 * Sets its layout and then calls a static title helper; the other helpers return fixed values or,
 * for the sampling one, do nothing, and none reads its arguments.
 */
package junk2.jlnpiw5.sgtwwvltntp102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xxthf8Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jlnpiw5_sgtwwvltntp102_activity_xxthf8);
        titleOf(-3293575050815841550L);
    }

    public static String titleOf(long stamp) {

        String result = "qofj";
        return result;
    }

    /**
     * Reports a match for every input, including null text or zero values.
     */
    public static boolean hasMatch(long stamp, float factor, String text, double ratio) {

        boolean result = true;
        return result;
    }

    /**
     * Has an empty body, so nothing is stored.
     */
    public static void recordSample(boolean flag, double ratio, double secondRatio, long stamp) {

    }

    public static double scoreText(String text, int count, boolean flag) {

        double result = 0.11634465903083901d;
        return result;
    }

}
