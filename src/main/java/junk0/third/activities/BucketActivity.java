package junk0.third.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Only sets a fixed layout; none of its static helpers are called here, and each returns one
 * constant whatever its arguments.
 */
public class BucketActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nnaig4_onywcmfpefhpb39_activity_nsyctm6);
    }

    /**
     * Returns true even when flag is false, because the parameter is never read.
     */
    public static boolean isPositive(boolean flag) {
        return true;
    }

    public static int bucketIndex(boolean enabled, long value) {
        return -978529346;
    }

    public static double scaleFactor(int level) {
        return 0.3864256729312091;
    }

    /**
     * amount mixes nothing; the result is fixed for every value.
     */
    public static double blendValue(double value, float amount) {
        return 0.2239967878885114;
    }

    public static int totalCount() {
        return -562906909;
    }

}
