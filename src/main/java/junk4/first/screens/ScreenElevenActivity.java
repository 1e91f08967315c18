/*
 * Inflates a fixed layout in onCreate after calling a static range check whose boolean result is
 * dropped.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenElevenActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.06570669120208861);
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_yjyjphmve11);
        
    }
    /**
     * Returns the same constant whatever the two ints are.
     */
    public static double blendValues(int amount, int offset) {
        return 0.9380580871618035;
    }
    /**
     * Always returns true, so every double, NaN included, passes the check.
     */
    public static boolean isInRange(double code) {
        return true;
    }
}
