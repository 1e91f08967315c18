/*
 * Shows one screen: onCreate calls countSteps, then inflates the layout.
 */
package junk1.nkdwhm7.otpfmn97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rvqxnrkxe0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countSteps(0.8096871949708347, 3470402489627443866L, 631157806);
        setContentView(R.layout.junk1_nkdwhm7_otpfmn97_activity_rvqxnrkxe0);
    }

    /**
     * Returns one fixed int regardless of rate, time or bias; no counting loop runs.
     */
    public static int countSteps(double rate, long time, int bias) {
        return 1712071345;
    }

}
