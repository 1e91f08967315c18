/*
 * Calls a static count helper before setting its layout; the four static helpers return fixed
 * values, so their results never vary between calls.
 */
package junk2.mwvtch4.ojhnmoasva6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ulxft7Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseCount();
        setContentView(R.layout.junk2_mwvtch4_ojhnmoasva6_activity_ulxft7);
    }

    public static int pickCount(boolean flag) {

        int result = 987381593;
        return result;
    }

    public static int baseCount() {

        int result = 1940645113;
        return result;
    }

    public static double defaultWeight() {

        double result = 0.8824087755612885d;
        return result;
    }

    /**
     * Returns the same string for any count, including negative or out-of-range values, since the
     * count is not used as an index.
     */
    public static String labelAt(int count) {

        String result = "jfmongdcd";
        return result;
    }

}
