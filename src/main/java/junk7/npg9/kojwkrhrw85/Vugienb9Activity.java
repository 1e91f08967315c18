/*
 * Shows a fixed layout. onCreate calls trimValue with a literal long and float, which it ignores,
 * and discards the constant float it returns. offsetBeta likewise returns a constant.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vugienb9Activity extends Activity {
    
    public static float trimValue(long ratio, float mode) {
        return 0.5203691F;
    }
    
    public static long offsetBeta(double loop, boolean finished, long counter) {
        return -3348283096286097837L;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        trimValue(-1580756361175734621L, 0.51477474F);
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_vugienb9);
    }
}
