/*
 * Shows a fixed layout, after a call to checkFlag whose result onCreate does not use. Each static
 * helper ignores its arguments and either returns a constant or does nothing.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Aqxvrhhu3Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlag returns true for any argument, so this call cannot change the path onCreate
        // takes.
        checkFlag(-1956986727);
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_aqxvrhhu3);
    }

    /**
     * The body is empty, so calling this has no effect for any start, width, label or mode.
     */
    public static void prepareBuffer(int start, int width, String label, int mode
    ) {
        
        
    }

    public static boolean checkFlag(int value
    ) {
        
        return true;
    }

    public static String buildLabel(float ratio, double scale
    ) {
        
        
        return "fik";
    }
}
