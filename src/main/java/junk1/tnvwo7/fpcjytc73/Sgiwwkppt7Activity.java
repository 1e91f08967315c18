/*
 * onCreate computes a trend from literal arguments before inflating its layout and drops the
 * value. Both helpers return fixed numbers.
 */
package junk1.tnvwo7.fpcjytc73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sgiwwkppt7Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTrend(1269545379110973659L, true, "csn");
        
        setContentView(R.layout.junk1_tnvwo7_fpcjytc73_activity_sgiwwkppt7);
    }

    /**
     * Start, rising and label do not affect the result.
     */
    public static double computeTrend(long start, boolean rising, String label
    ) {
        
        
        return 0.2875893939997878;
    }

    /**
     * Value and delta are not added, so a large value cannot overflow here.
     */
    public static long addDelta(long value, double delta
    ) {
        
        
        return 8356216887418229093L;
    }
}
