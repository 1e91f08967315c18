/*
 * Shows one layout with nothing else done in onCreate; the static helpers return fixed values and
 * are not called from this activity.
 */
package junk2.mwvtch4.ojhnmoasva6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lqrugnyi0Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mwvtch4_ojhnmoasva6_activity_lqrugnyi0);
    }

    public static String describeRow(int count, float factor, String text, int secondCount) {

        String result = "lmmtsw";
        return result;
    }

    /**
     * Returns false for any text and count, null text included, so no key ever matches.
     */
    public static boolean matchesKey(String text, int count) {

        boolean result = false;
        return result;
    }

    public static int sumRange(int count, int secondCount, float factor, float secondFactor) {

        int result = 1662611792;
        return result;
    }

}
