/*
 * Shows one layout with no extra work in onCreate; its static helpers return fixed strings or a
 * fixed false and do not read their arguments or keep state.
 */
package junk2.jlnpiw5.sgtwwvltntp102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gxsoepex7Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jlnpiw5_sgtwwvltntp102_activity_gxsoepex7);
    }

    public static String labelFor(boolean flag, String text) {

        String result = "vudhwubke";
        return result;
    }

    public static void setFlag(boolean flag) {

    }

    public static String formatLevel(float factor, int count) {

        String result = "csto";
        return result;
    }

    /**
     * Always false, because setFlag has an empty body and so no call can change this result.
     */
    public static boolean isReady() {

        boolean result = false;
        return result;
    }

}
