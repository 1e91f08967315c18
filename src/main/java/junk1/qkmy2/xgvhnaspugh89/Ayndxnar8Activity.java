/*
 * onCreate sets a fixed layout, then calls computeCode and drops its result. Both static helpers
 * ignore their parameters, return constants and share no state.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ayndxnar8Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_ayndxnar8);
        // This runs after setContentView, so the layout is already in place, and the returned code
        // is discarded.
        computeCode(2197109113123734895L, -1419892222);
        
    }

    public static int computeCode(long seed, int count
    ) {
        
        
        return 730742309;
    }

    public static String formatToken(long id, double ratio, String text
    ) {
        
        
        return "oykrya";
    }
}
