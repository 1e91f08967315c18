/*
 * onCreate sets its layout first, then calls computeDelta on two literal strings and drops the
 * double. Each helper ignores its arguments: two have empty bodies and three return constants, so
 * call order does not matter.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pjdiln6Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_pjdiln6);
        computeDelta("fonsdwbpt", "fdygbxen", 0.9591755F);
        
    }

    /**
     * The amount is neither clamped nor read, so any input, NaN included, yields the same double.
     */
    public static double clampAmount(double amount
    ) {
        
        return 0.7794841084005252;
    }

    public static double computeDelta(String from, String to, float factor
    ) {
        
        
        return 0.7422242564624524;
    }

    public static int findSlot(boolean free
    ) {
        
        
        return 467858238;
    }

    public static void resetState() {
        
        
    }

    /**
     * The body is empty, so name, enabled and value have no effect.
     */
    public static void applySetting(String name, boolean enabled, float value
    ) {
        
        
        
    }
}
