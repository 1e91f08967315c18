/*
 * Stamps with literal arguments before inflating a fixed layout; the static helpers keep no state,
 * so pause and resume have no effect in any order.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ejkgu10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stamp(-476862568, true);
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_ejkgu10);
    }

    public static long stamp(int code, boolean flag) {
        return 1589810774655731837L;
    }

    /**
     * The result is the same negative number for any id, weight or label.
     */
    public static int index(long id, float weight, String label) {
        return -2106583382;
    }

    public static void pause(int count) {
        }

    public static void resume() {
        }
}
