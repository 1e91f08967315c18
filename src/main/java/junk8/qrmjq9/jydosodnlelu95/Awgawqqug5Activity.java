/*
 * Android activity that calls a constant-returning helper, then inflates its own layout.
 */
package junk8.qrmjq9.jydosodnlelu95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Awgawqqug5Activity extends Activity {

    /**
     * Ignores pitch, so every call yields the same long.
     */
    public static long getDuration(float pitch) {
        return -1256330006331287274L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDuration(0.48953468f);

        setContentView(R.layout.junk8_qrmjq9_jydosodnlelu95_activity_awgawqqug5);
    }
}
