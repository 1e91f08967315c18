/*
 * Calls readFactor with literal arguments, ignores the double it returns, and then inflates this
 * activity's fixed layout.
 */
package junk6.ykuhx0.vpwxuhwna47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Dcmmnt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor("kpafwrk",388191805);

        setContentView(R.layout.junk6_ykuhx0_vpwxuhwna47_activity_dcmmnt3);

    }
    /**
     * Neither the string nor the int is read, and the result is always the same double.
     */
    public static double readFactor(String s, int in){
        return 0.16260194328472322;
    }
}
