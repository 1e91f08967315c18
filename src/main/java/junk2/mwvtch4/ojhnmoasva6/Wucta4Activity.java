/*
 * Calls a static batch helper before setting its layout; two of the three static helpers have
 * empty bodies and the third returns a fixed double.
 */
package junk2.mwvtch4.ojhnmoasva6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wucta4Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBatch(-7742276216747000616L, true, -1198204231, 0.6355229f);
        setContentView(R.layout.junk2_mwvtch4_ojhnmoasva6_activity_wucta4);
    }

    public static void applyBatch(long stamp, boolean flag, int count, float factor) {

    }

    /**
     * Returns the same double for any flag, count and ratio.
     */
    public static double scaleBy(boolean flag, int count, double ratio) {

        double result = 0.047474585211708886d;
        return result;
    }

    public static void clearAll() {

    }

}
