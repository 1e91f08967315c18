/*
 * Measures with literal arguments and drops the result before inflating a fixed layout; none of
 * the static helpers keeps state.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Isdfj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measure(-325489618, 0.5222078321973284, "mfben");
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_isdfj6);
    }

    /**
     * Size, ratio and label never change the value returned.
     */
    public static int measure(int size, double ratio, String label) {
        return 860674839;
    }

    public static void refresh() {
        }
}
