/*
 * Calls a static ratio helper before setting its layout; its three static helpers return fixed
 * numbers and read no arguments.
 */
package junk2.jlnpiw5.sgtwwvltntp102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Usfrqwkgr0Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk2_jlnpiw5_sgtwwvltntp102_activity_usfrqwkgr0);
    }

    public static float readWeight(long stamp) {

        float result = 0.5413052f;
        return result;
    }

    /**
     * Gives the same long for any stamp or text, null included, as neither is read.
     */
    public static long toTimestamp(long stamp, String text) {

        long result = -7012158359945239171L;
        return result;
    }

    public static float defaultRatio() {

        float result = 0.4830939769744873f;
        return result;
    }

}
