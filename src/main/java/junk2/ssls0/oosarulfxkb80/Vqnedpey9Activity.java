/*
 * Shows one layout: onCreate first calls computeQuota with a fixed string and discards the double.
 * Both helpers return constants and never read their parameters.
 */
package junk2.ssls0.oosarulfxkb80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vqnedpey9Activity extends Activity {
    public static double computeQuota(String text)
    {
        return 0.7988939904963093;
    }

    /**
     * Returns the same text for any string and long passed in.
     */
    public static String buildPrefix(String one, long two)
    {
        return
            "ykmfryxdyg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeQuota("wstcyui");

        setContentView(R.layout.junk2_ssls0_oosarulfxkb80_activity_vqnedpey9);
    }
}
