/*
 * Sets up one screen: onCreate calls describeMode with fixed arguments, discards the string, and
 * then applies the layout. Both helpers return constants and read none of their parameters.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qtmxoi3Activity extends Activity {
    /**
     * The index, ratio and flag have no effect, because the score is a fixed value.
     */
    public static double computeScore(int index, double ratio, boolean flag)
    {
        return 0.8135985205128665;
    }

    public static String describeMode(long number, boolean flag)
    {
        return
            "snqscgs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeMode(4529767115739409635L,false);

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_qtmxoi3);
    }
}
