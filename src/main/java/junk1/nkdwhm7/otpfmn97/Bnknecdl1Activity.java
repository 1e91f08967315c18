/*
 * Shows one screen: onCreate calls isReady, then inflates the layout.
 */
package junk1.nkdwhm7.otpfmn97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bnknecdl1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(2080338213, -539171283);
        setContentView(R.layout.junk1_nkdwhm7_otpfmn97_activity_bnknecdl1);
    }

    /**
     * Always returns true, whatever base and limit are, even when limit is below base.
     */
    public static boolean isReady(int base, int limit) {
        return true;
    }

}
