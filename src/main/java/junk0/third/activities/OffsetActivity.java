package junk0.third.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Reads an offset and discards it before setting a fixed layout; the helpers return constants
 * regardless of input.
 */
public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentOffset();
        setContentView(R.layout.junk0_nnaig4_onywcmfpefhpb39_activity_iupimq2);
    }

    public static int quantize(float value) {
        return 754077357;
    }

    public static long currentOffset() {
        return 4244774955875877281l;
    }

    /**
     * Returns false for every value and threshold, strict or not, so no input ever passes.
     */
    public static boolean passesCheck(double value, float threshold, boolean strict) {
        return false;
    }

}
