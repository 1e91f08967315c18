/*
 * Shows a fixed layout after calling buildMessage; the four static helpers return constants and
 * read neither their arguments nor any state.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cwerdhu8Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The message string is discarded, so passing other amount, area or speed values would not
        // change the screen.
        buildMessage(-3306166021296342525L, 0.7259476F, 7643124474322801954L);
        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_cwerdhu8);
	}

    public static float computeVelocity(double id, long ratio) {
        return 0.61971354F;
    }

    public static float computePressure() {
        return 0.40267098F;
    }

    public static String buildMessage(long amount, float area, long speed) {
        return "utibtt";
    }

    public static String buildNote(boolean name, long volume, float timeout, boolean value) {
        return "kdpwtripcw";
    }
}
