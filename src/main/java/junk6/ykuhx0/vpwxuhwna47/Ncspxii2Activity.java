/*
 * Calls isReady, discards its boolean, and then inflates the fixed layout. The helpers ignore
 * their parameters and either return constants or do nothing.
 */
package junk6.ykuhx0.vpwxuhwna47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ncspxii2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.03289914f);

        setContentView(R.layout.junk6_ykuhx0_vpwxuhwna47_activity_ncspxii2);

    }
    /**
     * Returns false for every float, including NaN.
     */
    public static boolean isReady(float f){
        return false;
    }
    public static double readTimeout(long l){
        return 0.9009477225386323;
    }
    /**
     * Returns true for all four combinations of the two flags.
     */
    public static boolean isEnabledBoth(boolean bl, boolean bl2){
        return true;
    }
    public static void applyLayout(int in, float f, double d, int in2){

    }
}
