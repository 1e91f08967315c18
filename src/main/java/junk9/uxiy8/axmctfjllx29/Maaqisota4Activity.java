/*
 * Shows a fixed layout after calling computeTicks, which returns a constant long that onCreate
 * does not keep.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Maaqisota4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        computeTicks(2269591911446712492L);
        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_maaqisota4);
	}

    /**
     * The ratio argument is never read.
     */
    public static long computeTicks(long ratio) {
        return 5263209629807393907L;
    }
}
