package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Sets a fixed layout, then computes an index it discards; every helper ignores its parameters, so
 * calcIndex, summarize, tallyScore and defaultRatio give constants and dispatchEvent handles no
 * event.
 */
public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nin4_iexvvwott75_activity_dgxcfjxtp2);
        calcIndex("unlti", 0.2778244f, 0.7074462808524701, 1783804671);
    }

    /**
     * Neither the seed nor the key affects the result, so two calls with different seeds return
     * the same index.
     */
    public static int calcIndex(String key, float scale, double value, int seed) {
        return 1383806769;
    }

    /**
     * start and end are never compared; the summary string is fixed.
     */
    public static String summarize(boolean enabled, float scale, long start, long end) {
        return "hqyu";
    }

    public static int tallyScore(int count, float weight, long time, String name) {
        return -1654973964;
    }

    public static void dispatchEvent(int type, int code, boolean handled, String name) {
    }

    public static double defaultRatio() {
        return 0.9061246359085835;
    }

}
