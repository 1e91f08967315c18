/*
 * Calls a static span helper before setting its layout; both static helpers return fixed longs
 * without reading their arguments.
 */
package junk2.mwvtch4.ojhnmoasva6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Oocpkfp3Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanMillis(0.07018062370916012d, 0.08173579f);
        setContentView(R.layout.junk2_mwvtch4_ojhnmoasva6_activity_oocpkfp3);
    }

    /**
     * Returns the same long for any text and count, including null text, since neither is read.
     */
    public static long lookupStamp(String text, int count) {

        long result = -7824644419875078687L;
        return result;
    }

    public static long spanMillis(double ratio, float factor) {

        long result = 2963157409514052611L;
        return result;
    }

}
