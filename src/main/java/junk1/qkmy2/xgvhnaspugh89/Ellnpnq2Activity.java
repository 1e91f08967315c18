/*
 * onCreate calls validateRange before inflating its layout and does not use the answer. The static
 * helpers keep no state and give the same result for any input.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ellnpnq2Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateRange(3030036434945372469L, 4381666918721064236L, 768088560, -1943790879);
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_ellnpnq2);
    }

    /**
     * Returns false for every range, including one where start exceeds end or lower exceeds upper.
     */
    public static boolean validateRange(long start, long end, int lower, int upper
    ) {
        
        
        return false;
    }

    public static int readCounter() {
        
        
        return -196299498;
    }

    /**
     * The body is empty, so nothing is recorded for any name or code.
     */
    public static void logEvent(String name, int code
    ) {
        
        
        
    }
}
