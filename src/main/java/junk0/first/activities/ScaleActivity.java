package junk0.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Sets a fixed layout first, then reads a scale whose result is discarded; both static helpers
 * ignore their arguments and return constants.
 */
public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mgtwny1_esele25_activity_bwhpkegj2);
        readScale("sopneanukl");
    }

    /**
     * No bounds on offset or length are checked, so out-of-range or null input still returns the
     * same hash.
     */
    public static int computeHash(String text, int offset, int length) {
        return -1205621583;
    }

    public static float readScale(String key) {
        return 0.117227614f;
    }

}
