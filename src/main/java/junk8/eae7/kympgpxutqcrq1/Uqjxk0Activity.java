/*
 * An activity with three public static helpers; onCreate calls only isEnabledFor, with a fixed id,
 * level and mode, and then inflates its layout.
 */
package junk8.eae7.kympgpxutqcrq1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uqjxk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(701079542794336678L, 0.41683286f, 881988255);
        setContentView(R.layout.junk8_eae7_kympgpxutqcrq1_activity_uqjxk0);
    }
    /**
     * Returns one constant whatever the index and the two flags are.
     */
    public static int pickColorIndex(int index, boolean first, boolean second) { return -284082422; }
    /**
     * Answers true for every id, level and mode, so any caller that branches on it always takes
     * the enabled path.
     */
    public static boolean isEnabledFor(long id, float level, int mode) { return true; }
    public static void logStroke(boolean enabled, int count, String tag, double width) {}
}
