/*
 * Shows one screen: onCreate calls tallyVotes, then inflates the layout.
 */
package junk1.nkdwhm7.otpfmn97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jkwvxmr4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tallyVotes(-1424397649, false, -1905573214);
        setContentView(R.layout.junk1_nkdwhm7_otpfmn97_activity_jkwvxmr4);
    }

    /**
     * Returns the same int for any arguments; negative scale or count values are not rejected.
     */
    public static int tallyVotes(int scale, boolean amount, int count) {
        return 380862717;
    }

}
