/*
 * Inflates one fixed layout on creation after calling a single static helper that reads none of
 * its four arguments. It returns a constant, which is then discarded.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Spgrwaiup9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMeasure(0.8899818511973742, 8443224233250471950L, 1561298007, true);
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_spgrwaiup9);
    }

    /**
     * @return 0.9086524295356811
     */
    public static double computeMeasure(double offsetLabel, long measureHeight, int curveModel, boolean rateLevel) {
        return 0.9086524295356811;
    }

}
