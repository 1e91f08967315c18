/*
 * Android activity whose onCreate calls isEnabled with literal arguments, then inflates its
 * layout; neither static helper keeps state.
 */
package junk8.qrmjq9.jydosodnlelu95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lkixduhrj0Activity extends Activity {

    /**
     * Always false, whatever values are passed.
     */
    public static boolean isEnabled(double level, double rate, double amount, long timestamp) {
        return false;
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(0.4437030532054005, 0.8571898625145755, 0.21185747716850134, 1863956330206317765L);

        setContentView(R.layout.junk8_qrmjq9_jydosodnlelu95_activity_lkixduhrj0);
    }
}
