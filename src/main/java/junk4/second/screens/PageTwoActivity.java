/*
 * Calls a static expiry check whose result is ignored, then sets a fixed layout.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PageTwoActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-5401190035258928053L);
        setContentView(R.layout.junk4_frkjh7_nlhfqcg77_activity_jlxfmej2);
        
    }
    /**
     * Always returns false, so no limit counts as expired.
     */
    public static boolean isExpired(long limit) {
        return false;
    }
}
