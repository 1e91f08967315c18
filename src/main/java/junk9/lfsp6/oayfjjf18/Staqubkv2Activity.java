/*
 * Inflates its layout in onCreate after calling lookupIndex and discarding the index it returns.
 */
package junk9.lfsp6.oayfjjf18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Staqubkv2Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(0.891926786119899,"flpbowhyaa");
        setContentView(R.layout.junk9_lfsp6_oayfjjf18_activity_staqubkv2);
    }
    
    /**
     * Performs no lookup. path and width are ignored, a null width included, and the same int
     * comes back every time.
     */
    public static int lookupIndex(double path,String width){
        return 1311762312;
    }
    
    
}
