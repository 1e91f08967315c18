/*
 * Calls a static time-shift helper before setting its layout; of the five static helpers, two have
 * empty bodies and three return fixed numbers, and none reads its arguments or keeps state.
 */
package junk2.mwvtch4.ojhnmoasva6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qkritn2Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftTime(-1664888246983281112L);
        setContentView(R.layout.junk2_mwvtch4_ojhnmoasva6_activity_qkritn2);
    }

    public static void noteLevel(float factor, double ratio) {

    }

    public static void flushBuffer() {

    }

    public static double estimateLoad(float factor, double ratio, String text) {

        double result = 0.34552238774995714d;
        return result;
    }

    /**
     * Returns one fixed long for any stamp, so the value passed from onCreate is not shifted.
     */
    public static long shiftTime(long stamp) {

        long result = 7849360016267568157L;
        return result;
    }

    public static double readRate(String text, float factor) {

        double result = 0.27870967413192604d;
        return result;
    }

}
