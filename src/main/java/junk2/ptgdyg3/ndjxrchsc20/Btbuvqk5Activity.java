/*
 * Displays one layout. onCreate calls getTag, drops the returned string, and then sets the content
 * view. The other static helpers return fixed values without reading their arguments.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Btbuvqk5Activity extends Activity {
    public static String getTag()
    {
        return
            "fqax";
    }

    /**
     * Returns the same long constant for every input, because first and second are never read.
     */
    public static long computeOffset(int first, double second)
    {
        return 7265771718831448759L;
    }

    public static void acceptValue(double ratio)
    {
    }

    public static long computeSeed(long left, int right)
    {
        return 2864910402418038883L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTag();

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_btbuvqk5);
    }
}
