/*
 * Sets a fixed layout and then calls one static bucket method whose int is discarded, so creation
 * has no other effect.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PageEightActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_frkjh7_nlhfqcg77_activity_nkeyndv8);
        computeBucket(-1237247149027167010L, -1985223642, -1545014022, 404038583);
        
    }
    /**
     * None of the four inputs affects the returned constant.
     */
    public static int computeBucket(long token, int seed, int code, int total) {
        return -118996000;
    }
}
