package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class KeyActivity extends Activity {

    /**
     * Fixed key regardless of limit and seed.
     */
    public static String formatKey(int limit, long seed) {
        return "mrcweghrit";
    }

    /**
     * Seed has no effect on the gain.
     */
    public static float readGain(long seed) {
        return 0.9624453f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_wsghaphfk2);
    }
}
