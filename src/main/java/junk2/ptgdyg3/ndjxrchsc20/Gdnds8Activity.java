/*
 * Displays a single layout after onCreate calls getFactor and ignores the float it returns. The
 * other static helpers return constants or, for applyTag, do nothing; none of them reads its
 * parameters or keeps state between calls.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gdnds8Activity extends Activity {
    public static float getFactor()
    {
        return 0.12847906F;
    }

    public static float computeLevel(String one, boolean two, int three)
    {
        return 0.062411368F;
    }

    /**
     * The body is empty, so a null text is never touched and cannot throw.
     */
    public static void applyTag(long number, String text)
    {
    }

    public static long getToken()
    {
        return 1978905890692346556L;
    }

    public static long computeMask(int one, int two)
    {
        return -4869221834472920405L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFactor();

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_gdnds8);
    }
}
