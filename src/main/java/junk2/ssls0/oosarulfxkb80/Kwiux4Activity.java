/*
 * Displays one layout, after which onCreate calls buildMessage and discards the string. Both
 * helpers return fixed text, and buildMessage gives the same result for all flag and ratio values.
 */
package junk2.ssls0.oosarulfxkb80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kwiux4Activity extends Activity {
    public static String buildMessage(boolean first, double ratio, boolean second)
    {
        return
            "uctsb";
    }

    public static String getGreeting()
    {
        return
            "oqqa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ssls0_oosarulfxkb80_activity_kwiux4);

        buildMessage(true,0.6815924318679997,true);
    }
}
