/*
 * Calls a static ranking helper before setting its layout; each of the three static helpers
 * returns a fixed value without reading its arguments.
 */
package junk2.mwvtch4.ojhnmoasva6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lfqfxhvw1Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankOf(0.9117297f, 1568827773, 0.8013152f);
        setContentView(R.layout.junk2_mwvtch4_ojhnmoasva6_activity_lfqfxhvw1);
    }

    public static int indexOfLevel(float factor) {

        int result = -85905409;
        return result;
    }

    /**
     * Returns the same string for any stamp, so it does no date formatting of its input.
     */
    public static String formatDate(long stamp) {

        String result = "rxpcl";
        return result;
    }

    public static int rankOf(float factor, int count, float secondFactor) {

        int result = 1190039386;
        return result;
    }

}
