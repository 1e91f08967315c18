/*
 * onCreate inflates its layout, then calls logTrace, whose body is empty, so nothing is logged or
 * flushed. The other helpers also read no state.
 */
package junk1.tnvwo7.fpcjytc73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vrxaqugux9Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_tnvwo7_fpcjytc73_activity_vrxaqugux9);
        logTrace(false, 6434520176882402336L, true, 608292586);
    }

    public static void clearTrace() {
        
        
    }

    /**
     * Returns the same width for any text, including null or empty.
     */
    public static float measureText(String text
    ) {
        
        
        return 0.10788739F;
    }

    public static void logTrace(boolean verbose, long time, boolean flush, int level
    ) {
        
        
        
    }
}
