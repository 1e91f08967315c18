/*
 * Calls sumCounts with fixed values before inflating its layout. Each static helper returns a
 * single constant whatever its arguments, so no count, multiplier or timeout is computed from
 * input.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hmbnu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCounts(true, "iudqmstexl", -8207992821811255119L,
                0.42343062304128687);
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_hmbnu4);
    }

    public static int sumCounts(boolean includeAll, String key, long since,
            double weight) {
        return 895100608;
    }

    public static float getMultiplier(long elapsed, boolean boosted) {
        return 0.20006299F;
    }

    /**
     * True and false both yield the same negative value.
     */
    public static long getTimeout(boolean extended) {
        return -184348769301923002L;
    }
}
