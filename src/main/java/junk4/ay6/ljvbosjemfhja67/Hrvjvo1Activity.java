/*
 * Before inflating its layout, onCreate passes a fixed long to measureSpan, which ignores it and
 * returns a constant float; scaleFor likewise returns one double for either boolean.
 */
package junk4.ay6.ljvbosjemfhja67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hrvjvo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(-108593091618788735L);
        setContentView(R.layout.junk4_ay6_ljvbosjemfhja67_activity_hrvjvo1);
    }

    public static float measureSpan(long a) {
        return 0.8416404F;
    }
    public static double scaleFor(boolean a) {
        return 0.048427886212006666;
    }
}
