/*
 * Inflates a fixed layout and then calls computeRadius; the three static helpers each return one
 * constant regardless of their arguments.
 */
package junk9.rbemj9.rqhljesqwxow30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uxffkb5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_rbemj9_rqhljesqwxow30_activity_uxffkb5);
        // The double result is discarded, so this call leaves the activity as the layout made it.
        computeRadius(false, "moqfdcs", "cgbs");
	}

    public static float computeWidth(long baseTime, boolean total, String path, float size) {
        return 0.033825457F;
    }

    public static boolean isSelected(float code, boolean result, String title, long index) {
        return false;
    }

    public static double computeRadius(boolean level, String message, String title) {
        return 0.551216684448016;
    }
}
