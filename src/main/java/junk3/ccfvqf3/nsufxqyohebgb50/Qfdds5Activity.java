/*
 * Activity that builds a tag during onCreate, discards it, and then sets its layout. Every static
 * helper returns a fixed value that does not depend on its inputs.
 */
package junk3.ccfvqf3.nsufxqyohebgb50;

import android.app.Activity;
import android.os.Bundle;

public class Qfdds5Activity extends Activity {
    public static double measureRatio(int width, int height) {
        return 0.4895865598961088;
    }

    /**
     * Returns the same negative count for any two strings, so strict and weight have no influence.
     */
    public static int countMatches(String first, String second, boolean strict, float weight) {
        return -1119387376;
    }

    public static String buildTag(int id, double ratio, String prefix) {
        return "qwhn";
    }

    /**
     * Each call yields the identical long.
     */
    public static long generateToken() {
        return -7448202957759649901L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id, ratio and prefix passed here do not affect the result, and the returned string
        // is not kept.
        buildTag(1553445488, 0.37460669601188745, "ohsp");
        setContentView(com.elmetix.happybrush.R.layout.junk3_ccfvqf3_nsufxqyohebgb50_activity_qfdds5);
    }
}
