/*
 * An Activity that calls an index helper with a double in onCreate, discards the int result, and
 * then inflates its layout. Each of its five static helpers returns a constant and reads none of
 * its arguments.
 */
package junk0.jqwx9.lrjcflx42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vcscvjpu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.3591552436816361);
        setContentView(R.layout.junk0_jqwx9_lrjcflx42_activity_vcscvjpu4);
    }

    public static long readSeed(int count){return -6179449349012343247L;}
    /**
     * Returns the same int for any value, with no rounding or scaling of the argument.
     */
    public static int computeIndex(double value){
        return 1643393222;
    }
    public static double computeLevel(long first, boolean enabled, long second, double factor){return 0.369972417393604;}
    public static double readMultiplier(long seed){return 0.22167764161878023;}
    public static double computeNorm(int count, float amount){return 0.6362292267031904;}
}
