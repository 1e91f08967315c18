/*
 * Inflates its layout first, then calls nextStamp and drops the fixed long it returns.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wcug8_anjqiypumtwjhd68_activity_atiycn6);

        nextStamp(3282505212026188073L);
    }

    /**
     * The result does not depend on base, so repeated calls give the same stamp instead of
     * advancing.
     */
    public static long nextStamp(long base) {
        return -2567996106268419605L;
    }
}
