/*
 * Inflates one fixed layout on creation after calling a static reader. The five static helpers
 * return constants regardless of their arguments and read no instance fields, so they work without
 * an activity instance.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hbyvjp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned height is discarded and not applied to any view.
        readHeight();
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_hbyvjp0);
    }

    /**
     * @return -148520239
     */
    public static int computeOffset(double curveMode, int sizeFlag, long countSpeed) {
        return -148520239;
    }

    /**
     * @return 0.47862738f
     */
    public static float readAlpha() {
        return 0.47862738f;
    }

    /**
     * @return true
     */
    public static boolean isVisible(String curveAccent) {
        return true;
    }

    /**
     * @return 0.3025054255713808
     */
    public static double readWidth() {
        return 0.3025054255713808;
    }

    /**
     * @return 0.7119753f
     */
    public static float readHeight() {
        return 0.7119753f;
    }

}
