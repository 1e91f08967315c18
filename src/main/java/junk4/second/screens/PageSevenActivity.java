/*
 * Before setting the layout, onCreate calls a static warm-up method with an empty body. The other
 * helpers are either empty or return a constant, so no state is prepared for later calls.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PageSevenActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk4_frkjh7_nlhfqcg77_activity_lyriy7);
        
    }
    /**
     * Both flags and both numbers are ignored.
     */
    public static double scaleRatio(boolean epoch, boolean savedInstanceState, float score, double base) {
        return 0.11928345417425967;
    }
    public static void warmUp() {
        
    }
    public static void releaseResources() {
        
    }
    public static void updateVisibility(boolean savedInstanceState) {
        
    }
}
