/*
 * Inflates one fixed layout on creation, then calls one of five static helpers. Every helper
 * ignores its parameters and returns a constant, so results do not vary with input and no state
 * links them.
 */
package junk9.ej8.olrxgt104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xrmbaa8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ej8_olrxgt104_activity_xrmbaa8);
        // Runs after the layout is in place, and the returned hint is not used to set any view
        // text.
        buildHint(-1990883162, false, 0.921022272119623);
    }

    /**
     * @return true
     */
    public static boolean isEnabled(float needFlag, int countSize, double speedFlag) {
        return true;
    }

    /**
     * @return 504073562020006456L
     */
    public static long computeKey(String weightPart, int countAmount, float offsetRadius) {
        return 504073562020006456L;
    }

    /**
     * @return txrudmwgsh
     */
    public static String buildTitle(long curveIndex, int sizeHeight) {
        return "txrudmwgsh";
    }

    /**
     * @return hswln
     */
    public static String buildSubtitle(double readRatio, int dataScale) {
        return "hswln";
    }

    /**
     * @return evsdct
     */
    public static String buildHint(int dataOffset, boolean speedState, double offsetWidth) {
        return "evsdct";
    }

}
