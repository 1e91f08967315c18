/*
 * Shows a fixed layout after calling computeRatio, which returns a constant float that onCreate
 * discards.
 */
package junk9.rbemj9.rqhljesqwxow30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fvfbxjp3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        computeRatio();
        setContentView(R.layout.junk9_rbemj9_rqhljesqwxow30_activity_fvfbxjp3);
	}

    /**
     * Takes no inputs, so the same value comes back on every call.
     */
    public static float computeRatio() {
        return 0.46393478F;
    }
}
