/*
 * Inflates its own layout in onCreate and does nothing else on creation; isWithinBounds is not
 * called from this class.
 */
package junk9.lfsp6.oayfjjf18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jtldaall5Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lfsp6_oayfjjf18_activity_jtldaall5);
    }
    
    /**
     * Returns false for every combination of arguments, so no position is ever reported as within
     * bounds.
     */
    public static boolean isWithinBounds(double currentPos, double maxOffset, boolean currentScroll){
        return false;
    }
    
    
}
