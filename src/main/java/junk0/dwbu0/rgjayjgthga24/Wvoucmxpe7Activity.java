/*
 * An Activity that calls a float-returning static helper with a flag and two floats during
 * creation, ignores the result, and then inflates its layout.
 */
package junk0.dwbu0.rgjayjgthga24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wvoucmxpe7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateAlpha(true,0.0020198822f,0.12407488f);
        setContentView(R.layout.junk0_dwbu0_rgjayjgthga24_activity_wvoucmxpe7);
    }

    /**
     * Returns the same literal for any inputs.
     */
    public static float estimateAlpha(boolean enabled, float first, float second){return 0.9799289f;}
}
