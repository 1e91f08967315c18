/*
 * Sets a fixed layout on creation and then calls gateValue, whose result is discarded. The helpers
 * keep no state and return constants, and applyPulse has an empty body, so calling gateValue after
 * setContentView does not change what is shown.
 */
package junk7.kqpek7.gpsndfrwo27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Phxbskhq1Activity extends Activity {
    
    public static void applyPulse(double load, float offset, long sample, boolean o) {
    }
    
    public static int indexValue() {
        return -430426154;
    }
    
    public static boolean gateValue(boolean sample, boolean mode) {
        return false;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_kqpek7_gpsndfrwo27_activity_phxbskhq1);
        gateValue(true, true);
    }
}
