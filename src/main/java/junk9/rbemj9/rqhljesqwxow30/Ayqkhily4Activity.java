/*
 * Shows a fixed layout after calling buildKey; isAllowed returns true for any input, and the other
 * helpers also return constants.
 */
package junk9.rbemj9.rqhljesqwxow30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ayqkhily4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The key string is not kept, so this call has no effect.
        buildKey();
        setContentView(R.layout.junk9_rbemj9_rqhljesqwxow30_activity_ayqkhily4);
	}

    public static boolean isAllowed(long amount, float base, int id) {
        return true;
    }

    public static float computeMargin(boolean path, long size, boolean content) {
        return 0.7665779F;
    }

    public static String buildKey() {
        return "hbqrwvx";
    }
}
