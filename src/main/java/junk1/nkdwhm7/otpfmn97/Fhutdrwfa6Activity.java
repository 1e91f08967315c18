/*
 * Shows one screen: onCreate calls readBias, then inflates the layout; each of the three static
 * helpers returns a constant.
 */
package junk1.nkdwhm7.otpfmn97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fhutdrwfa6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readBias();
        setContentView(R.layout.junk1_nkdwhm7_otpfmn97_activity_fhutdrwfa6);
    }

    public static float readBias() {
        return 0.233293F;
    }

    /**
     * Returns the same long for any arguments. count is not parsed, so a null or non-numeric
     * string causes no error.
     */
    public static long computeHash(int index, String count, double flag) {
        return -2364695907607260622L;
    }

    public static int countRetries(long key, double target, String ratio) {
        return -363217494;
    }

}
