/*
 * onCreate calls shiftMarker with a literal position, step and limit before inflating the layout,
 * and drops the result. The four static helpers read no fields, so each returns its constant in
 * any call order.
 */
package junk1.tnvwo7.fpcjytc73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Dxdrabm1Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftMarker(-2202909459237742826L, false, -627567549, 3943717720213581970L);
        
        setContentView(R.layout.junk1_tnvwo7_fpcjytc73_activity_dxdrabm1);
    }

    public static float boostLevel(int level
    ) {
        
        
        return 0.39658076F;
    }

    /**
     * Returns false even for a zero count or a null name.
     */
    public static boolean checkSpan(double length, boolean inclusive, String name, int count
    ) {
        
        return false;
    }

    /**
     * No shift is computed: position, direction, step and limit are ignored, so a negative step or
     * a limit below the position returns the same long.
     */
    public static long shiftMarker(long position, boolean forward, int step, long limit
    ) {
        
        
        return 1720202956830405474L;
    }

    public static double readFactor(long id
    ) {
        
        
        return 0.7881026745730383;
    }
}
