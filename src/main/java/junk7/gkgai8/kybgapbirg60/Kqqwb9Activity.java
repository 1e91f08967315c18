/*
 * Inflates a fixed layout, then calls delay with literal arguments and drops its result; every
 * static method returns a constant whatever it is given.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kqqwb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_kqqwb9);
        delay(212646615278016570L, 0.83967286f, 0.8080433227858895);
    }

    /**
     * Rejects every amount, whether or not flag is set.
     */
    public static boolean accepts(double amount, boolean flag) {
        return false;
    }

    public static int priority(double weight, long id, double limit, String label) {
        return 346033599;
    }

    public static int delay(long id, float ratio, double time) {
        return 244694457;
    }
}
