/*
 * Inflates one fixed layout on creation after a call to a static tag builder. The four static
 * helpers take various arguments but read none of them, return constants and share no state.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Edmwudjan1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned tag is neither stored nor shown, so removing or reordering this call leaves
        // the screen the same.
        buildTag(-34664439, false, false, 0.2736386f);
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_edmwudjan1);
    }

    /**
     * @return 1691032090
     */
    public static int computeCount(long levelMode, String delayAmount, float labelMode, int measureCount) {
        return 1691032090;
    }

    /**
     * @return vcjnvhew
     */
    public static String buildTag(int offsetBias, boolean speedBias, boolean offsetMode, float labelCount) {
        return "vcjnvhew";
    }

    /**
     * @return 0.2572254248640058
     */
    public static double computeShift(double valueWidth, int levelBias) {
        return 0.2572254248640058;
    }

    /**
     * @return 0.5553555485464776
     */
    public static double computeRatio(String dataKind) {
        return 0.5553555485464776;
    }

}
