/*
 * An Activity that calls a gain helper with mixed-type arguments in onCreate, discards the float
 * it returns, and then inflates its layout.
 */
package junk0.jqwx9.lrjcflx42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Liuyqesam6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper call shares this line with super.onCreate but still runs after it, so the
        // base setup happens first.
        super.onCreate(savedInstanceState); computeGain(0.4180335622869059,0.21296525f,412113625,-1884773587);
        setContentView(R.layout.junk0_jqwx9_lrjcflx42_activity_liuyqesam6);
    }

    public static float computeGain(double factor, float amount, int first, int second){return 0.6259805f;}
    public static long computeTimeout(float amount){return -3600610286769448646L;}
    public static long computeDelta(double first, double second){return -870007277137123865L;}
}
