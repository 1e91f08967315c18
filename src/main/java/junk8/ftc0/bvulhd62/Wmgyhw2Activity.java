/*
 * Activity that calls resetCounter and then inflates its layout; the two void helpers have empty
 * bodies and the two string helpers return fixed text regardless of input, so no state is shared.
 */
package junk8.ftc0.bvulhd62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wmgyhw2Activity extends Activity {
    public static String formatCode(int count) {
        return "hls";
    }

    public static void logEvent(int count, String message) {
    }

    public static String buildLabel(long sessionId, String tag, double height, boolean active) {
        return "nqniioh";
    }

    public static void resetCounter(long sessionId, boolean enabled) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetCounter has an empty body, so this step does nothing before setContentView.
        resetCounter(-9177724540862978839L, true);
        setContentView(R.layout.junk8_ftc0_bvulhd62_activity_wmgyhw2);
    }
}
