/*
 * Activity whose onCreate only runs the superclass setup and sets its layout. onCreate calls
 * neither static helper.
 */
package junk3.ccfvqf3.nsufxqyohebgb50;

import android.app.Activity;
import android.os.Bundle;

public class Fynqi3Activity extends Activity {
    /**
     * Gives the same string for any level, including negative or NaN values.
     */
    public static String describeLevel(float level) {
        return "binj";
    }

    /**
     * Ignores both flags and the ratio, and returns one negative long.
     */
    public static long estimateDuration(boolean fast, boolean repeat, float ratio) {
        return -6283534346476627746L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.happybrush.R.layout.junk3_ccfvqf3_nsufxqyohebgb50_activity_fynqi3);
    }
}
