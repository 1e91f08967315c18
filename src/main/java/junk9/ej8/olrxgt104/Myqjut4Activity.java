/*
 * Inflates one fixed layout on creation, then calls a static helper whose result depends on none
 * of its inputs.
 */
package junk9.ej8.olrxgt104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Myqjut4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ej8_olrxgt104_activity_myqjut4);
        // The returned value is ignored, and no field or view changes as a result.
        computeTimeout(4236810944209396423L, false, 0.49554662411154693);
    }

    /**
     * @return 1428993866387987644L
     */
    public static long computeTimeout(long timeOpen, boolean measureRatio, double modeSize) {
        return 1428993866387987644L;
    }

}
