package junk0.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * After setting a fixed layout, requests a title whose result is unused; each static helper
 * returns a constant independent of its arguments and clearState does nothing, so call order does
 * not matter.
 */
public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mgtwny1_esele25_activity_yprgc1);
        titleFor(5241375580470082238l, 0.6581506139803517, 0.61591214f);
    }

    public static String titleFor(long id, double value, float scale) {
        return "vwaxh";
    }

    public static float baseRate() {
        return 0.4324416f;
    }

    /**
     * The span is not derived from start and end; reversed or equal bounds return the same value.
     */
    public static long spanMillis(float start, float end) {
        return 3010907916112869821l;
    }

    public static void clearState() {
    }

    public static float weighValue(boolean enabled, String name, long time) {
        return 0.7821512f;
    }

}
