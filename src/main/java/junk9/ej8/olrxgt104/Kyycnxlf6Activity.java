/*
 * Inflates one fixed layout on creation. The static helpers keep no state: one does nothing and
 * the other returns a constant.
 */
package junk9.ej8.olrxgt104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kyycnxlf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is dropped, so calling it before the layout is set has no visible effect.
        readGain();
        setContentView(R.layout.junk9_ej8_olrxgt104_activity_kyycnxlf6);
    }

    public static void applyOffsets(double readRatio, double stampFlag, float modeFlag, float speedScale) { }

    /**
     * @return 0.89222974f
     */
    public static float readGain() {
        return 0.89222974f;
    }

}
