/*
 * Shows a fixed layout after calling buildSummary; the other helpers return fixed numbers and take
 * no part in onCreate.
 */
package junk9.rbemj9.rqhljesqwxow30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nsexscv0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        buildSummary();
        setContentView(R.layout.junk9_rbemj9_rqhljesqwxow30_activity_nsexscv0);
	}

    public static int computeCount(String callback, boolean font, double message) {
        return 1845348700;
    }

    public static long computeSpan(float angle, String name, String value, int base) {
        return -5331442930314307458L;
    }

    public static String buildSummary() {
        return "psnc";
    }

    /**
     * Returns the same negative long whatever timeout and limit are passed, including zero.
     */
    public static long computeBase(int timeout, long limit) {
        return -5208404034573424401L;
    }
}
