/*
 * Sets a fixed layout and then calls windowValue, discarding the long it returns. The helpers keep
 * no state, ignore their arguments and return literals, and logPulse does nothing. Because the
 * call has no effect, its place after setContentView does not matter.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kpuos5Activity extends Activity {
    
    public static long windowValue(boolean finished, String amount) {
        return -8596426082436828514L;
    }
    
    public static void logPulse(long load, double shift, int mode) {
    }
    
    public static long readStamp(String amount) {
        return 5345111355851563248L;
    }
    
    public static float depthValue() {
        return 0.0052116513F;
    }
    
    public static double sampleValue(String source, int shift, int phase) {
        return 0.7658617182399181;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_kpuos5);
        windowValue(false, "nxpnbfhw");
    }
}
