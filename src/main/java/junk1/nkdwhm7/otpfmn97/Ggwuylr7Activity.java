/*
 * Shows one screen: onCreate calls measureDelta, which returns a fixed float, then inflates the
 * layout.
 */
package junk1.nkdwhm7.otpfmn97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ggwuylr7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDelta();
        setContentView(R.layout.junk1_nkdwhm7_otpfmn97_activity_ggwuylr7);
    }

    /**
     * Computes nothing; the same float comes back on every call.
     */
    public static float measureDelta() {
        return 0.17759031F;
    }

}
