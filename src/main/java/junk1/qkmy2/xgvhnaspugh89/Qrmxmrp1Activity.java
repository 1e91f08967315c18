/*
 * onCreate looks up a literal key with lookupIndex before inflating the layout and does not use
 * the index. All four helpers return constants without reading their inputs.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qrmxmrp1Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("cbigind", 1430306552);
        
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_qrmxmrp1);
    }

    public static int lookupIndex(String key, int hint
    ) {
        
        return -1564479937;
    }

    /**
     * Parts is never used as a divisor, so zero parts cause no division error.
     */
    public static double weighRatio(long total, int parts
    ) {
        
        
        return 0.22773716237163422;
    }

    public static boolean isPrimed() {
        
        
        return true;
    }

    /**
     * Any key, including null, hashes to the same long.
     */
    public static long hashKey(String key
    ) {
        
        
        return 1236497123421363204L;
    }
}
