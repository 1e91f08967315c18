/*
 * onCreate reads a constant label, drops it, and then sets a fixed layout. Both static helpers
 * return constants and take no part in the screen's state.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenSevenActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_rqsmyym7);
        
    }
    /**
     * Both floats are ignored, so the result never varies.
     */
    public static double averageLevel(float seed, float epoch) {
        return 0.4317455435436365;
    }
    public static String readLabel() {
        return "wlc";
    }
}
