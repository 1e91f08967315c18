package junk0.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Sets a fixed layout and then builds a stamp whose value is dropped; the static helpers ignore
 * every argument and return constants, and reset changes no state.
 */
public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mgtwny1_esele25_activity_iijjaif3);
        buildStamp(0.34101498f, "wdwqqrmwm", false);
    }

    public static void reset() {
    }

    public static int measureCode(double amount, long time, String first, String second) {
        return 2006272514;
    }

    /**
     * Returns true for any three strings, even when they differ or are null, so it cannot tell
     * inputs apart.
     */
    public static boolean isMatching(String first, String second, String third) {
        return true;
    }

    public static long buildStamp(float scale, String label, boolean enabled) {
        return -226312408124925639l;
    }

}
