/*
 * Inflates a fixed layout and then calls a static time-slot method whose long is discarded. All
 * three helpers return constants.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PageFourActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_frkjh7_nlhfqcg77_activity_lykqcnuew4);
        timeSlot();
        
    }
    /**
     * The amount is ignored, so the ratio never changes.
     */
    public static float ratioFrom(long amount) {
        return 0.16641027f;
    }
    public static float baseline() {
        return 0.33652258f;
    }
    /**
     * Yields the same negative long on every call.
     */
    public static long timeSlot() {
        return -3106542959307623731L;
    }
}
