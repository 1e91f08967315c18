/*
 * Inflates its layout, then calls isAllowed. All five static helpers return constants without
 * consulting their parameters, so isAllowed and hasQuota answer false for every key, limit or
 * usage value.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xummbian8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_xummbian8);
        isAllowed("vjlbk", 661062979895042310L, 0.8147305F);
    }

    public static long getSeed() {
        return -7042040001705933677L;
    }

    public static boolean isAllowed(String key, long limit, float ratio) {
        return false;
    }

    public static boolean hasQuota(long used, double limit) {
        return false;
    }

    public static long getOffset(String key) {
        return 1959188465161966942L;
    }

    /**
     * Returns the same score whether or not weighted is set, and for any category or baseline.
     */
    public static double averageScore(boolean weighted, String category,
            double baseline) {
        return 0.48216359124621655;
    }
}
