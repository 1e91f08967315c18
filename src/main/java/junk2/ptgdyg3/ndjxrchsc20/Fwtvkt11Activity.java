/*
 * Presents one layout: onCreate sets the content view and afterwards calls getTimestamp,
 * discarding its value. All four static accessors return hardcoded constants, so repeated calls
 * give identical results.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fwtvkt11Activity extends Activity {
    public static long getTimestamp()
    {
        return -5471452665458293940L;
    }

    public static double getRate()
    {
        return 0.28629713557721925;
    }

    public static double getRatio()
    {
        return 0.3357097597561809;
    }

    /**
     * Returns the same string for any ratio, including NaN and the infinities.
     */
    public static String describeValue(double ratio)
    {
        return
            "dfevmkiln";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_fwtvkt11);

        getTimestamp();
    }
}
