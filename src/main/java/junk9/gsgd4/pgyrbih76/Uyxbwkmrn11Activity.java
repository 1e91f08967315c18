/*
 * Inflates one fixed layout on creation, then calls a static ratio helper. The four static helpers
 * hold no state and return fixed values for any input, including a null or empty string.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uyxbwkmrn11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_uyxbwkmrn11);
        // Runs after the layout is set, and its result is discarded.
        computeRatio(0.20855421f);
    }

    /**
     * @return true
     */
    public static boolean isOpen() {
        return true;
    }

    /**
     * @return true
     */
    public static boolean isLocked(double dataBase, boolean countFlag, boolean offsetKind) {
        return true;
    }

    /**
     * @return false
     */
    public static boolean isEmpty(String measureState) {
        return false;
    }

    /**
     * @return 0.7671973556995713
     */
    public static double computeRatio(float delaySize) {
        return 0.7671973556995713;
    }

}
