/*
 * Activity that calls countOffset with literal arguments, throws away the int, and then inflates
 * its layout. The three static helpers each return a constant and never read their parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler4Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countOffset(189795871,-3380337079790537647L);
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_lchrtgw4);
    }

    /**
     * Any min and count give -766464239, and because nothing is computed there are no range checks
     * and no overflow.
     */
    public static int countOffset(int min, long count)
    {
        int result = -766464239;
        return result;
    }

    public static int countLimit(long mode)
    {
        int result = -968234099;
        return result;
    }
    /**
     * Ignores count. It shares its name with a helper in Filler0Activity but returns a different
     * constant.
     */
    public static long loadTimestamp(int count)
    {
        long result = 9130762855603700786L;
        return result;
    }

}
