/*
 * Shows one screen: onCreate calls scoreItem, then inflates the layout.
 */
package junk1.nkdwhm7.otpfmn97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gkorcctmm5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreItem(-1459375616, 0.6032888F, 6272333069414797927L);
        setContentView(R.layout.junk1_nkdwhm7_otpfmn97_activity_gkorcctmm5);
    }

    /**
     * Returns one fixed double for any count, bias or label, so the negative count passed from
     * onCreate is accepted without checks.
     */
    public static double scoreItem(int count, float bias, long label) {
        return 0.6295815099135992;
    }

}
