/*
 * Presents a single layout. onCreate calls computeBias after setContentView and discards the
 * result. The static helpers return fixed values that ignore their arguments, so isReady is true
 * for every input.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Iiirt9Activity extends Activity {
    public static boolean isReady(boolean one, boolean two, String three)
    {
        return true;
    }

    /**
     * Returns 0.3058471F whatever the two flags and the int are.
     */
    public static float computeBias(boolean one, int two, boolean three)
    {
        return 0.3058471F;
    }

    public static double computeDelta(double ratio, long number)
    {
        return 0.9023970927070285;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_iiirt9);

        computeBias(true,609013107,true);
    }
}
