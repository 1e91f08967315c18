/*
 * Shows a fixed layout after calling computeInterval, whose long result onCreate ignores; both
 * static helpers return constants.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jlawmyv11Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        computeInterval(-8550967908990221337L, 0.2519068F);
        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_jlawmyv11);
	}

    public static long computeInterval(long seed, float value) {
        return 5856980545869750036L;
    }

    /**
     * Returns true for any slot and status, including equal or negative ones.
     */
    public static boolean isOverlap(int slot, int status) {
        return true;
    }
}
