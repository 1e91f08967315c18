/*
 * Inflates one fixed layout on creation after calling a static mixing helper. The other static
 * method has an empty body, and neither keeps state.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ogruyg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callee ignores both longs, and its result is discarded.
        computeMix(1198062577830263517L, 2983396151984006950L);
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_ogruyg8);
    }

    public static void applyDelta(double valueScore) { }

    /**
     * @return -1137433123871990613L
     */
    public static long computeMix(long markKind, long offsetPath) {
        return -1137433123871990613L;
    }

}
