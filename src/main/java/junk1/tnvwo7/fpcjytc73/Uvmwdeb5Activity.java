/*
 * onCreate sets the layout, then calls scaleMetric and drops the float it returns. The three
 * helpers share no state, and each returns a constant.
 */
package junk1.tnvwo7.fpcjytc73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uvmwdeb5Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_tnvwo7_fpcjytc73_activity_uvmwdeb5);
        scaleMetric(false, 0.38827264F, -3939769859190443123L);
        
    }

    /**
     * Scale is not multiplied into value, so the false enabled flag in the call from onCreate
     * changes nothing.
     */
    public static float scaleMetric(boolean enabled, float scale, long value
    ) {
        
        
        return 0.18652761F;
    }

    /**
     * Both names and both ids are ignored, so null strings return the same id.
     */
    public static long mergeIds(String first, String second, long firstId, long secondId
    ) {
        
        
        return -8187556836714048436L;
    }

    public static double readBaseline() {
        
        
        return 0.2157302119504656;
    }
}
