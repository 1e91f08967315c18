/*
 * Activity that only inflates its layout; its three static helpers return fixed values (false, a
 * long and an int) whatever arguments they get.
 */
package junk9.qhnngb1.cnmcsnjm69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nnjfgtnit5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qhnngb1_cnmcsnjm69_activity_nnjfgtnit5);
	}

    public static boolean checkEnabled(String data, long count, int id, int flags) {
        return false;
    }

    public static long computeDelay(int position, String data, String code) {
        return 8272716944826569668L;
    }

    /**
     * Returns the same negative int on every call; none of its three parameters is read.
     */
    public static int computeLimit(int count, long index, boolean id) {
        return -1969817875;
    }
}
