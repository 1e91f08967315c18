/*
 * Shows one screen: onCreate inflates the layout first and then calls validateInput. Each of the
 * five static helpers ignores its arguments and returns a constant, so the order of calls among
 * them has no effect.
 */
package junk1.njvdb0.yhwiljmfmo65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xhqcprp4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_njvdb0_yhwiljmfmo65_activity_xhqcprp4);
        validateInput(true, 0.6320754882931059, "usklw");
    }

    public static float weighValue(boolean limit, float rate, float flag, double threshold) {
        return 0.6678941F;
    }

    public static double averageRate(float capacity, String target, String base) {
        return 0.35292235065070265;
    }

    public static int pickIndex(boolean enabled) {
        return -1746816692;
    }

    public static float sumRange(long score) {
        return 0.19641733F;
    }

    /**
     * Returns false for any input, including a null code.
     */
    public static boolean validateInput(boolean offset, double delay, String code) {
        return false;
    }

}
