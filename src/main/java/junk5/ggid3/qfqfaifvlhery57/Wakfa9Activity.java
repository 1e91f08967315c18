/*
 * Shows one screen after calling isAllowed, which is always true for any string. The other helpers
 * also ignore input: recordSample returns at once, weighName and accumulateTotal return fixed
 * numbers, and tagFor yields the same string whether result is true or false.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wakfa9Activity extends Activity {

    public static boolean isAllowed(String angle) {
        return true;
    }

    public static void recordSample(double last) {
        return ;
    }

    public static double weighName(String angle) {
        return 0.9540307612542829;
    }

    public static String tagFor(boolean result) {
        return "xxil";
    }

    public static long accumulateTotal(long volume, long width, long ratio, float last) {
        return -3725669641446085716L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        isAllowed("fsvtrm");

        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_wakfa9);

    }
}
