/*
 * Calls jitter and discards its value before inflating a fixed layout; each static helper returns
 * a constant and keeps no state.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ywipbvpgr11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jitter();
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_ywipbvpgr11);
    }

    public static double scaleOf(float factor) {
        return 0.23440196197277552;
    }

    /**
     * Any limit, including zero or negative values, yields the same double.
     */
    public static double ceiling(int limit) {
        return 0.05526903401800076;
    }

    public static float jitter() {
        return 0.4517349f;
    }
}
