/*
 * An Activity that runs a static helper during creation, discards its result, and then shows its
 * own layout.
 */
package junk0.dwbu0.rgjayjgthga24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Arupd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRatio(834033395517437854L);
        setContentView(R.layout.junk0_dwbu0_rgjayjgthga24_activity_arupd1);
    }

    /**
     * Ignores the seed and returns one fixed float.
     */
    public static float sampleRatio(long seed){return 0.8056254f;}
}
