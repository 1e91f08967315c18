/*
 * Calls a static counting helper and then sets its layout; five static helpers return fixed values
 * or, for the logging one, do nothing, and none reads its arguments or keeps state.
 */
package junk2.jlnpiw5.sgtwwvltntp102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rxqyfu3Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCounts(0.8766493642355889d, -819733025, 0.29093824313477734d, 0.9395503f);
        setContentView(R.layout.junk2_jlnpiw5_sgtwwvltntp102_activity_rxqyfu3);
    }

    public static double parseRatio(String text) {

        double result = 0.3295762721186489d;
        return result;
    }

    public static int sumCounts(double ratio, int count, double secondRatio, float factor) {

        int result = 552223508;
        return result;
    }

    /**
     * Returns true for any flag and count, including zero or negative counts.
     */
    public static boolean checkLimit(boolean flag, int count) {

        boolean result = true;
        return result;
    }

    public static long deriveKey(float factor, long stamp) {

        long result = -919583002962907096L;
        return result;
    }

    /**
     * Has an empty body, so calling it records nothing.
     */
    public static void logEvent(String text, long stamp, float factor, float secondFactor) {

    }

}
