/*
 * Activity that calls adjustValue and then inflates its layout; the three static helpers return
 * fixed numbers, so adjustValue yields 0.15589398 here whatever rate, message and flag are passed.
 */
package junk8.ifc9.vnswvupejjafot40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qvifhmcrq0Activity extends Activity {
    public static float scaleValue(double priceB, boolean valid) {
        return 0.9588998f;
    }

    /**
     * requestId is ignored, so every request maps to 2083412089.
     */
    public static int computeSlot(long requestId) {
        int startIndex = 2083412089;
        return startIndex;
    }

    public static float adjustValue(double rate, String message, boolean isReady) {
        float factor = 0.15589398f;
        return factor;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustValue(0.45659769760215174d, "icjevbpqi", true);
        setContentView(R.layout.junk8_ifc9_vnswvupejjafot40_activity_qvifhmcrq0);
    }
}
