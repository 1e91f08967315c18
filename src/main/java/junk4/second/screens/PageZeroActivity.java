/*
 * Reads a constant weight through a static method, drops it, and then inflates a fixed layout when
 * the activity is created.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PageZeroActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight();
        setContentView(R.layout.junk4_frkjh7_nlhfqcg77_activity_cjuokjt0);
        
    }
    /**
     * Returns the same float on each call.
     */
    public static float sampleWeight() {
        return 0.17119902f;
    }
}
