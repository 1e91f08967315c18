/*
 * Inflates one fixed layout on creation, then calls a static seed helper. The four static methods
 * ignore all parameters, return fixed values and share no state, so the order of calls does not
 * matter.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hiyaa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_hiyaa2);
        // The returned seed is discarded, and because the helper ignores its argument, passing a
        // different long gives the same result.
        computeSeed(512841905983115012L);
    }

    /**
     * @return 0.9121795028967127
     */
    public static double computeSpan(float speedBias, long readScale, int levelColor) {
        return 0.9121795028967127;
    }

    /**
     * @return 0.8770946f
     */
    public static float computeBase(boolean flagFlag, String measureIndex, double sizeMode, long sizeScore) {
        return 0.8770946f;
    }

    /**
     * @return wijjf
     */
    public static String buildLabel(int levelColor) {
        return "wijjf";
    }

    /**
     * @return -454084634184146857L
     */
    public static long computeSeed(long dataFlag) {
        return -454084634184146857L;
    }

}
