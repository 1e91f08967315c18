/*
 * Shows one layout in onCreate without calling either static helper. describeState yields a fixed
 * string, and isEnabled reports false for any text, including null.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pagtohct7Activity extends Activity {
    public static String describeState(double ratio)
    {
        return
            "fftxdqfp";
    }

    public static boolean isEnabled(String text)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_pagtohct7);
    }
}
