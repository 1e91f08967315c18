/*
 * Inflates one screen after calling mixBias, which returns a fixed float for any combination of
 * its three flags and the long. Of the other helpers, logDuration returns at once, and
 * defaultRate, clampWeight and scoreRatio each return a constant without reading input.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qpeinwo7Activity extends Activity {

    public static void logDuration(float offset) {
        return ;
    }

    public static double defaultRate() {
        return 0.8520602758340353;
    }

    public static float clampWeight(long angle, double enabled) {
        return 0.70595545F;
    }

    public static double scoreRatio(boolean buffer) {
        return 0.8485038290615149;
    }

    public static float mixBias(boolean enabled, long height, boolean done, boolean rate) {
        return 0.10298854F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mixBias(false,1487630288388455392L,true,true);

        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_qpeinwo7);

    }
}
