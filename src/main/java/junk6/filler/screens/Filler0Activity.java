/*
 * Activity that inflates its layout and then calls countRetries, whose return value is discarded.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_avil2_xmlike0_activity_heedoh0);
        countRetries(-928524989,"gthej");

    }

    /**
     * Ignores seed and value, so a null value is accepted, and it always returns -827883751.
     */
    public static int countRetries(int seed,String value)    {
        int result = -827883751;
        return result;
    }
}
