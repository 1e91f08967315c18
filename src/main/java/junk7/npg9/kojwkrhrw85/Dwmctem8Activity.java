/*
 * Inflates one fixed layout. pulseValue and tiltValue ignore their inputs and return constants.
 * onCreate calls pulseValue with literal values it never reads and discards the int it returns.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Dwmctem8Activity extends Activity {
    
    public static int pulseValue(double offset, long level, long shift) {
        return -982091841;
    }
    
    public static float tiltValue(double mode, int state, double ratio) {
        return 0.68022865F;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pulseValue(0.5122395928427967, 7765062357369176500L, -8713989003194958182L);
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_dwmctem8);
    }
}
