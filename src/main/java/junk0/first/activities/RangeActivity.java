package junk0.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Calls recordRange and then sets a fixed layout; recordRange's body is empty, so nothing is
 * stored, and nameOf returns one constant string for any input.
 */
public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordRange("atrejsntrr", 5769988022074245316l, -1281946146147375385l);
        setContentView(R.layout.junk0_mgtwny1_esele25_activity_vvgogys6);
    }

    public static String nameOf(float scale, double min, double max) {
        return "vfogy";
    }

    /**
     * No order between start and end is checked, so a start larger than the end, as passed in
     * onCreate, is accepted silently.
     */
    public static void recordRange(String name, long start, long end) {
    }

}
