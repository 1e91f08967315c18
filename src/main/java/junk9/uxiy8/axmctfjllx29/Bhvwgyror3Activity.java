/*
 * Shows a fixed layout after calling computeAngle; each of the five static helpers returns a fixed
 * number or string that is independent of any argument.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bhvwgyror3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The double returned is dropped, so this call has no visible effect.
        computeAngle(-1366787879);
        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_bhvwgyror3);
	}

    public static float computeHeight() {
        return 0.51971895F;
    }

    public static String buildSubtitle(long timeout, String token, boolean location) {
        return "kcbv";
    }

    public static double computeAngle(int id) {
        return 0.7070743246382853;
    }

    public static float computeOpacity() {
        return 0.5305676F;
    }

    public static int computeSlot(long content, boolean mode) {
        return 475085949;
    }
}
