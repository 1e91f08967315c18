/*
 * Inflates a fixed layout after calling sumValue with literal arguments and discarding the double
 * it returns. The helpers are static and stateless. Each value-returning helper yields a literal
 * regardless of its inputs, and flushQueue has an empty body, so none affects the screen.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pyukkqeh6Activity extends Activity {
    
    public static long rankValue(String value, long rank, int phase, float mode) {
        return -8404796188992747497L;
    }
    
    public static void flushQueue() {
    }
    
    public static double sumValue(double ratio, float step) {
        return 0.20462709132472423;
    }
    
    public static double deltaValue() {
        return 0.06401642149747211;
    }
    
    public static float gammaValue(int ratio, double level, String mode, long counter) {
        return 0.018808305F;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sumValue(0.37299114166987946, 0.8898877F);
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_pyukkqeh6);
    }
}
