/*
 * Sets up a single screen: onCreate calls computeKey with a fixed argument, drops the result, and
 * then applies the layout. Each static helper returns a constant that does not depend on its
 * inputs.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fdbqsbf4Activity extends Activity {
    public static double computeFactor(int x, int y, int z)
    {
        return 0.8886685472260214;
    }

    public static long computeKey(long number)
    {
        return -4967434777496809204L;
    }

    /**
     * Reports false for every pair of values, including two equal ones.
     */
    public static boolean isMatch(long first, long second)
    {
        return false;
    }

    public static float getScale()
    {
        return 0.055877924F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeKey(-2155735241814869822L);

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_fdbqsbf4);
    }
}
