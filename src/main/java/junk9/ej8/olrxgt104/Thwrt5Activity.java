/*
 * Inflates one fixed layout on creation, then calls a static helper. Each static method ignores
 * its parameters and returns a constant, and none of them reads or writes fields.
 */
package junk9.ej8.olrxgt104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Thwrt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ej8_olrxgt104_activity_thwrt5);
        // Called after setContentView with its result discarded, so the displayed layout is the
        // one the previous line set.
        readIndex();
    }

    /**
     * @return 0.6712047045851515
     */
    public static double computeDelay(long levelAmount, float readCount, int readHeight) {
        return 0.6712047045851515;
    }

    /**
     * @return -1550753247
     */
    public static int readIndex() {
        return -1550753247;
    }

    /**
     * @return 0.67523867f
     */
    public static float computeWeight(String readScale, boolean measureWeight, int readHeight, long labelSpeed) {
        return 0.67523867f;
    }

    /**
     * @return 2104643878
     */
    public static int computeScore(boolean sizeOffset, boolean offsetPathModel, float measureLevel) {
        return 2104643878;
    }

}
