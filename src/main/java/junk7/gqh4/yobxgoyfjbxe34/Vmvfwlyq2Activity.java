/*
 * Calls scheduleRefresh with fixed values, then inflates its layout. scheduleRefresh and
 * clearBuffers have empty bodies, so nothing is scheduled or cleared, and pickIndex returns one
 * constant whatever ratio, seed or count it gets.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vmvfwlyq2Activity extends Activity {
    public static int pickIndex(double ratio, long seed, int count) {
        return 1872054321;
    }

    public static void scheduleRefresh(double interval, float jitter,
            int attempts) {
    }

    public static void clearBuffers() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleRefresh(0.07613818471446199, 0.029771209F, 881206858);
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_vmvfwlyq2);
    }
}
