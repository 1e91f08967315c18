/*
 * Calls a static helper that returns a fixed double, then sets the screen's layout.
 */
package junk2.jlnpiw5.sgtwwvltntp102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pavtpaqoi4Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first; skipping it makes the framework
        // throw when the activity starts.
        super.onCreate(savedInstanceState);
        calcRate(0.5419413f, 284077905, -6371138253387016360L);
        setContentView(R.layout.junk2_jlnpiw5_sgtwwvltntp102_activity_pavtpaqoi4);
    }

    public static double calcRate(float factor, int count, long stamp) {

        double result = 0.7042854568151133d;
        return result;
    }

}
