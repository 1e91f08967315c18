/*
 * Inflates one fixed layout on creation after a call to a static mean helper. The three static
 * helpers ignore any arguments, return constants and share no state.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Trcnjavec3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callee returns a fixed value for any inputs, and the result is discarded here.
        computeMean(-8616227710644760450L, 0.8010479066000903, 0.07848042635847785);
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_trcnjavec3);
    }

    /**
     * @return 0.985902669101928
     */
    public static double computeFraction(int offsetMode) {
        return 0.985902669101928;
    }

    /**
     * @return 0.9428241482290163
     */
    public static double computeMean(long juneCode, double markBase, double curveKind) {
        return 0.9428241482290163;
    }

    /**
     * @return -7982028499393410896L
     */
    public static long readToken() {
        return -7982028499393410896L;
    }

}
