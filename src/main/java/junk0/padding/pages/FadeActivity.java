/*
 * Shows one fixed layout when created. The three value helpers return constants for any input,
 * applyFade has an empty body, and onCreate calls none of them.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class FadeActivity extends Activity {

    public static int offsetFrom(boolean enabled, float weight, float rms) {
        return -1547800212;
    }

    public static double shiftFrom(boolean enabled, float gamma, float beta, float alpha) {
        return 0.186317957722259;
    }

    public static void applyFade(long tau, boolean enabled, float rms, double beta) {
    }

    public static double gainFrom(long level, int delta, int start) {
        return 0.11487942143719998;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_dnyw2_nmdecplj63_activity_lwauckt3);
    }
}
