/*
 * During onCreate, scaleValue receives literal arguments and its result is discarded before the
 * layout appears. The static helpers keep no state and return constants, so isInRange reports true
 * for any values.
 */
package junk4.dk4.juywyoj41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Endqbg10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.9706970382215607, -621202032, 6609897159243720008L);
        setContentView(R.layout.junk4_dk4_juywyoj41_activity_endqbg10);
    }

    /**
     * No scaling happens here; the same double comes back for every a, b and c.
     */
    public static double scaleValue(double a, int b, long c) {
        return 0.7484969568401582;
    }
    public static boolean isInRange(double a, float b, boolean c) {
        return true;
    }
    public static String buildMessage(long a, String b, boolean c, float d) {
        return "mhwdsp";
    }
}
