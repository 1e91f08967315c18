/*
 * Displays a single layout, and onCreate calls none of the static helpers. Each helper returns a
 * literal of its declared type, so the caption, title, scaled value and code never depend on the
 * arguments.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tyuaady2Activity extends Activity {
    public static String buildCaption(boolean one, String two, long three)
    {
        return
            "ldk";
    }

    public static String buildTitle(String one, int two, String three, double four)
    {
        return
            "vxo";
    }

    /**
     * Ignores factor and returns the same double on each call.
     */
    public static double scaleValue(float factor)
    {
        return 0.9552373364016143;
    }

    public static int computeCode(long number)
    {
        return 1863098229;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_tyuaady2);
    }
}
